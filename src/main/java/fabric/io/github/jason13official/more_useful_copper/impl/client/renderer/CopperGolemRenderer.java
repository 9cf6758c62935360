/*
 * Draws the copper golem with a single texture and a model baked once from the COPPER_GOLEM layer.
 * Each frame it turns and flips the model into world space, sets the arm pose from the golem's
 * attack tick, draws the model, and restores the stack. It then hands over to the base renderer.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.client.renderer;

import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopper;
import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopperClient;
import fabric.io.github.jason13official.more_useful_copper.impl.client.model.CopperGolemModel;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

/**
 * Draws a copper golem, its arms posed by its attack animation.
 */
public class CopperGolemRenderer extends class_897<CopperGolem> {

    /**
     * Every golem uses this one texture, whatever its state.
     */
    private static final class_2960 TEXTURE = new class_2960(MoreUsefulCopper.MOD_ID, "textures/entity/copper_golem/copper_golem.png");

    private final CopperGolemModel model;

    public CopperGolemRenderer(class_5617.class_5618 context) {
        super(context);
        // The model is baked once, when the renderer is created. COPPER_GOLEM must already be
        // registered as a model layer by then.
        this.model = new CopperGolemModel(context.method_32167(MoreUsefulCopperClient.COPPER_GOLEM));
    }

    @Override
    public void method_3936(CopperGolem entity, float yaw, float tickDelta, class_4587 poseStack, class_4597 buffer, int packedLight) {
        // Every transform after this line is undone by the pop below. Without the pair, they would
        // leak into the base renderer's drawing.
        poseStack.method_22903();
        // Turns the model by 180 degrees minus the entity's yaw, so that it faces the way the
        // golem looks.
        poseStack.method_22907(class_7833.field_40716.method_23214(180.0F - entity.method_36454()));
        // Entity models are built upside down with their feet 24 pixels below the origin.
        poseStack.method_22905(-1.0F, -1.0F, 1.0F);
        // 24 pixels are 1.5 blocks. After the flip, a foot at model y 1.5 ends up at 1.5 minus
        // 1.501, flipped: 0.001 above the entity's position.
        poseStack.method_22904(0.0, -1.501, 0.0);
        // Only the entity argument counts, because the model's pose method reads just the attack
        // tick, so the zeros change nothing.
        this.model.method_2819(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        // The model is drawn in plain white at full opacity, so the texture's own colours show
        // unchanged.
        this.model.method_2828(poseStack, buffer.method_23000(this.model.method_23500(this.method_3931(entity))), packedLight, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.method_22909();
        // The base renderer runs after the pop, with the stack back as the caller passed it.
        super.method_3936(entity, yaw, tickDelta, poseStack, buffer, packedLight);
    }

    @Override
    public class_2960 method_3931(CopperGolem entity) {
        return TEXTURE;
    }
}
