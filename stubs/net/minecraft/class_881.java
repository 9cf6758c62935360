// Stand-in for Minecraft 1.20.1's BoatEntityRenderer (the host; not available here): draws a boat with the model
// and texture of its type.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_881 extends class_897<class_1690> {
    private final Map<class_1690.class_1692, class_554> models = new EnumMap<>(class_1690.class_1692.class);

    public class_881(class_5617.class_5618 context, boolean chest) {
        super(context);
        // Chest boats have models of their own, which nothing here draws.
        if (chest) throw new UnsupportedOperationException("chest boats are not stood in for");
        for (class_1690.class_1692 type : class_1690.class_1692.values()) models.put(type, new class_554(context.method_32167(class_5602.method_32075(type))));
    }

    @Override
    public void method_3936(class_1690 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Unlike the game's boat renderer, this sets no paddle angles and adds neither the damage
        // wobble nor the water mask.
        class_554 model = models.get(entity.method_47885());
        matrices.method_22903();
        matrices.method_22904(0.0, 0.375, 0.0);
        matrices.method_22907(class_7833.field_40716.method_23214(180.0F - yaw));
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        matrices.method_22907(class_7833.field_40716.method_23214(90.0F));
        model.method_2828(matrices, vertexConsumers.method_23000(model.method_23500(method_3931(entity))), light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(class_1690 entity) {
        return new class_2960("minecraft", "textures/entity/boat/" + entity.method_47885().method_15434() + ".png");
    }
}
