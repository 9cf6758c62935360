// Stand-in for Minecraft 1.20.1's EntityRenderDispatcher (the host; not available here): draws are recorded, never drawn.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

import org.joml.Matrix4f;

public class EntityRenderDispatcher {
    /** Every draw so far, with the pose matrix it was drawn with. */
    public final List<Draw> draws = new ArrayList<>();
    private boolean shouldRenderShadow = true;

    public record Draw(Entity entity, double x, double y, double z, Matrix4f pose, int packedLight, boolean shadow) {
    }

    public void m_114468_(boolean renderShadow) {
        this.shouldRenderShadow = renderShadow;
    }

    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yRot, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        draws.add(new Draw(entity, x, y, z, new Matrix4f(poseStack.m_85850_().m_252922_()), packedLight, shouldRenderShadow));
    }
}
