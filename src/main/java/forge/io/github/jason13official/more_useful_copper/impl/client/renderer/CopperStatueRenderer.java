/*
 * Renders a statue entity by choosing one of three models built in the constructor, keyed by the
 * entity's variant, and drawing it with the same rotate, flip and shift steps the golem renderer
 * uses. The texture path is built from the variant's name on every call, so each variant with a
 * model needs a matching image in the mod's copper_statue texture folder. The parent render call
 * runs whether or not a model was found.
 */
package forge.io.github.jason13official.more_useful_copper.impl.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import forge.io.github.jason13official.more_useful_copper.MoreUsefulCopper;
import forge.io.github.jason13official.more_useful_copper.MoreUsefulCopperClient;
import forge.io.github.jason13official.more_useful_copper.impl.client.model.CreeperStatueModel;
import forge.io.github.jason13official.more_useful_copper.impl.client.model.SkeletonStatueModel;
import forge.io.github.jason13official.more_useful_copper.impl.client.model.ZombieStatueModel;
import forge.io.github.jason13official.more_useful_copper.impl.common.entity.CopperStatue;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws a copper statue with the model of its variant.
 */
public class CopperStatueRenderer extends EntityRenderer<CopperStatue> {

    /**
     * A variant with no entry makes get return null, which the render method checks before
     * drawing.
     */
    private final Map<CopperStatue.Type, EntityModel<CopperStatue>> models = new EnumMap<>(CopperStatue.Type.class);

    public CopperStatueRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Each model is baked from its own layer key, so all three layers must be registered
        // before this constructor runs.
        this.models.put(CopperStatue.Type.CREEPER, new CreeperStatueModel(context.m_174023_(MoreUsefulCopperClient.CREEPER_STATUE)));
        this.models.put(CopperStatue.Type.SKELETON, new SkeletonStatueModel(context.m_174023_(MoreUsefulCopperClient.SKELETON_STATUE)));
        this.models.put(CopperStatue.Type.ZOMBIE, new ZombieStatueModel(context.m_174023_(MoreUsefulCopperClient.ZOMBIE_STATUE)));
    }

    @Override
    public void m_7392_(CopperStatue entity, float yaw, float tickDelta, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        EntityModel<CopperStatue> model = this.models.get(entity.getVariant());
        // There is no spider statue model, so a spider statue draws nothing.
        if (model != null) {
            poseStack.m_85836_();
            // Same yaw rotation, flip and -1.501 shift as the golem renderer: a model point at y
            // 24 pixels ends 0.001 above the entity position.
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - entity.m_146908_()));
            // Entity models are built upside down with their feet 24 pixels below the origin.
            poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
            poseStack.m_85837_(0.0, -1.501, 0.0);
            // No pose call is made; the three statue models leave their pose methods empty, so one
            // would change nothing.
            model.m_7695_(poseStack, buffer.m_6299_(model.m_103119_(this.m_5478_(entity))), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            poseStack.m_85849_();
        }
        // Runs outside the null check, so the parent render still happens for variants without a
        // model.
        super.m_7392_(entity, yaw, tickDelta, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(CopperStatue entity) {
        // A variant name n resolves to textures/entity/copper_statue/n.png in the mod namespace; a
        // new ResourceLocation is built on every call.
        return new ResourceLocation(MoreUsefulCopper.MOD_ID, "textures/entity/copper_statue/" + entity.getVariant().getName() + ".png");
    }
}
