// Stand-in for Minecraft 1.20.1's EntityRenderDispatcher (the host; not available here): hands each entity to the
// renderer of its type, moved to where it is drawn; draws are recorded, their vertices kept, never drawn.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.joml.Matrix4f;

public class EntityRenderDispatcher {
    /** Every draw so far, with the pose matrix it was drawn with. */
    public final List<Draw> draws = new ArrayList<>();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers;
    private boolean shouldRenderShadow = true;

    public record Draw(Entity entity, double x, double y, double z, Matrix4f pose, int packedLight, boolean shadow) {
    }

    /** The renderers come from the providers registered before the client starts, as when the game loads resources. */
    public EntityRenderDispatcher(EntityModelSet models) {
        this.renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context(models));
    }

    public void m_114468_(boolean renderShadow) {
        this.shouldRenderShadow = renderShadow;
    }

    /** Fails, as the game does, for an entity whose type has no renderer. */
    @SuppressWarnings("unchecked")
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yRot, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        EntityRenderer<? super E> renderer = (EntityRenderer<? super E>) renderers.get(entity.m_6095_());
        poseStack.m_85836_();
        poseStack.m_85837_(x, y, z);
        // Vanilla also adds the renderer's offset and draws fire and the shadow here.
        renderer.m_7392_(entity, yRot, partialTick, poseStack, buffer, packedLight);
        poseStack.m_85849_();
        draws.add(new Draw(entity, x, y, z, new Matrix4f(poseStack.m_85850_().m_252922_()), packedLight, shouldRenderShadow));
    }
}
