/*
 * Renders a golem entity: it turns the pose stack to the entity's yaw, flips and shifts it into
 * the model's coordinate space, sets the arm pose from the entity, and draws the model with its
 * one texture. The push and pop enclose those transforms, so the parent render call made
 * afterwards gets the stack as it was passed in.
 */
package forge.io.github.jason13official.more_useful_copper.impl.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import forge.io.github.jason13official.more_useful_copper.MoreUsefulCopper;
import forge.io.github.jason13official.more_useful_copper.MoreUsefulCopperClient;
import forge.io.github.jason13official.more_useful_copper.impl.client.model.CopperGolemModel;
import forge.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws a copper golem, its arms posed by its attack animation.
 */
public class CopperGolemRenderer extends EntityRenderer<CopperGolem> {

    private static final ResourceLocation TEXTURE = new ResourceLocation(MoreUsefulCopper.MOD_ID, "textures/entity/copper_golem/copper_golem.png");

    private final CopperGolemModel model;

    public CopperGolemRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The model's parts are baked from the layer registered under COPPER_GOLEM, which must
        // exist when this renderer is built.
        this.model = new CopperGolemModel(context.m_174023_(MoreUsefulCopperClient.COPPER_GOLEM));
    }

    @Override
    public void m_7392_(CopperGolem entity, float yaw, float tickDelta, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // Rotating about Y by 180 minus the entity's yaw turns the model with the entity.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - entity.m_146908_()));
        // Entity models are built upside down with their feet 24 pixels below the origin.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // After the flip, a model point at y 24 pixels (1.5 blocks) ends at 1.501 - 1.5 = 0.001
        // above the entity position.
        poseStack.m_85837_(0.0, -1.501, 0.0);
        // The model's pose method reads only the entity's attack tick, so the zero arguments have
        // no effect.
        this.model.m_6973_(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        // The render type comes from the model's render-type function applied to this renderer's
        // texture; the color multipliers of 1 leave it untinted.
        this.model.m_7695_(poseStack, buffer.m_6299_(this.model.m_103119_(this.m_5478_(entity))), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        // Called after the pop, so the parent sees the untransformed stack.
        super.m_7392_(entity, yaw, tickDelta, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(CopperGolem entity) {
        return TEXTURE;
    }
}
