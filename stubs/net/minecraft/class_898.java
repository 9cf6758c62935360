// Stand-in for Minecraft 1.20.1's EntityRenderDispatcher (the host; not available here): hands each entity to the
// renderer of its type, moved to where it is drawn.
package net.minecraft;

import java.util.Map;

public class class_898 {
    private final Map<class_1299<?>, class_897<?>> renderers;

    public class_898(class_5599 models) {
        this.renderers = class_5619.method_32176(new class_5617.class_5618(models));
    }

    @SuppressWarnings("unchecked")
    public <E extends class_1297> class_897<? super E> method_3953(E entity) {
        return (class_897<? super E>) renderers.get(entity.method_5864());
    }

    public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        // Vanilla also adds the renderer's offset and draws fire and the shadow.
        method_3953(entity).method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}
