// Stand-in for Minecraft 1.20.1's ModelPart (the host; not available here): cubes and named children.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class ModelPart {
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose pose;
    /** Rotation about the x axis at the pivot, in radians. */
    public float f_104203_;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        this.pose = pose;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    /** Hands each cube's 8 corners to the vertex consumer, in blocks (16 pixels each), moved by the pivot and the pose, turned by xRot. */
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Light, overlay and colour are ignored, and there is no visibility, yRot or zRot; vanilla
        // emits lit, textured faces.
        poseStack.m_85836_();
        poseStack.m_85837_(pose.x() / 16.0F, pose.y() / 16.0F, pose.z() / 16.0F);
        poseStack.m_252781_(new Quaternionf().rotationX(f_104203_));
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        for (float[] c : cubes) {
            for (int i = 0; i < 8; i++) {
                Vector3f v = matrix.transformPosition(corner(c, 0, i & 1), corner(c, 1, i & 2), corner(c, 2, i & 4), new Vector3f());
                buffer.m_5483_(v.x, v.y, v.z);
            }
        }
        for (ModelPart child : children.values()) child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }

    /** The cube's low or high side on an axis, grown by its deformation, in blocks. */
    private static float corner(float[] c, int axis, int high) {
        return (high == 0 ? c[axis] - c[6] : c[axis] + c[axis + 3] + c[6]) / 16.0F;
    }
}
