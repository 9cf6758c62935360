/*
 * Draws a copper statue using the model chosen by its variant. Three models are baked in the
 * constructor, one each for the creeper, skeleton and zombie, and stored by variant. Each frame
 * the variant picks a model. If one exists, the stack is turned and flipped just as for the golem,
 * and the model is drawn with a texture whose path is built from the variant's name. The base
 * renderer always runs after that. The pose method is never called, so statues keep their meshes'
 * default pose.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.client.renderer;

import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopper;
import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopperClient;
import fabric.io.github.jason13official.more_useful_copper.impl.client.model.CreeperStatueModel;
import fabric.io.github.jason13official.more_useful_copper.impl.client.model.SkeletonStatueModel;
import fabric.io.github.jason13official.more_useful_copper.impl.client.model.ZombieStatueModel;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperStatue;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_7833;
import net.minecraft.class_897;

/**
 * Draws a copper statue with the model of its variant.
 */
public class CopperStatueRenderer extends class_897<CopperStatue> {

    /**
     * An EnumMap keyed by variant. A variant with no entry returns null from get, and that null is
     * what skips drawing.
     */
    private final Map<CopperStatue.Type, class_583<CopperStatue>> models = new EnumMap<>(CopperStatue.Type.class);

    public CopperStatueRenderer(class_5617.class_5618 context) {
        super(context);
        // Each model is baked from its own layer key, so all three statue layers must be
        // registered on the client before this renderer is created.
        this.models.put(CopperStatue.Type.CREEPER, new CreeperStatueModel(context.method_32167(MoreUsefulCopperClient.CREEPER_STATUE)));
        this.models.put(CopperStatue.Type.SKELETON, new SkeletonStatueModel(context.method_32167(MoreUsefulCopperClient.SKELETON_STATUE)));
        this.models.put(CopperStatue.Type.ZOMBIE, new ZombieStatueModel(context.method_32167(MoreUsefulCopperClient.ZOMBIE_STATUE)));
    }

    @Override
    public void method_3936(CopperStatue entity, float yaw, float tickDelta, class_4587 poseStack, class_4597 buffer, int packedLight) {
        // The lookup happens on every frame, so a statue whose variant changes switches models
        // right away.
        class_583<CopperStatue> model = this.models.get(entity.getVariant());
        // There is no spider statue model, so a spider statue draws nothing.
        if (model != null) {
            poseStack.method_22903();
            // Turns the model by 180 degrees minus the statue's yaw.
            poseStack.method_22907(class_7833.field_40716.method_23214(180.0F - entity.method_36454()));
            // Entity models are built upside down with their feet 24 pixels below the origin.
            poseStack.method_22905(-1.0F, -1.0F, 1.0F);
            // The same 1.501-block shift as for the golem, leaving the feet 0.001 above the
            // statue's position.
            poseStack.method_22904(0.0, -1.501, 0.0);
            // No pose step comes before drawing, unlike the golem.
            model.method_2828(poseStack, buffer.method_23000(model.method_23500(this.method_3931(entity))), packedLight, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
            poseStack.method_22909();
        }
        // This runs outside the null check, so the base renderer still runs for a variant with no
        // model.
        super.method_3936(entity, yaw, tickDelta, poseStack, buffer, packedLight);
    }

    @Override
    public class_2960 method_3931(CopperStatue entity) {
        // The path is rebuilt on each call from the variant's name. For example, a name of
        // "zombie" gives "textures/entity/copper_statue/zombie.png" in the mod's namespace.
        return new class_2960(MoreUsefulCopper.MOD_ID, "textures/entity/copper_statue/" + entity.getVariant().getName() + ".png");
    }
}
