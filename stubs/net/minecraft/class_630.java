// Stand-in for Minecraft 1.20.1's ModelPart (the host; not available here): cuboids and named children.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class class_630 {
    private final List<float[]> cuboids;
    private final Map<String, class_630> children;
    private final class_5603 transform;
    /** Rotation about the x axis at the pivot, in radians. */
    public float field_3654;

    public class_630(List<float[]> cuboids, Map<String, class_630> children, class_5603 transform) {
        this.cuboids = cuboids;
        this.children = children;
        this.transform = transform;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    /** Hands each cuboid's 8 corners to the vertex consumer, in blocks (16 pixels each), moved by the pivot and the pose. */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        // Light, overlay and colour are ignored, and there is no visibility, yaw or roll; vanilla
        // emits lit, textured faces.
        matrices.method_22903();
        matrices.method_22904(transform.pivotX() / 16.0F, transform.pivotY() / 16.0F, transform.pivotZ() / 16.0F);
        matrices.method_22907(new Quaternionf().rotationX(field_3654));
        Matrix4f pose = matrices.method_23760().method_23761();
        for (float[] c : cuboids) {
            for (int i = 0; i < 8; i++) {
                Vector3f v = pose.transformPosition(corner(c, 0, i & 1), corner(c, 1, i & 2), corner(c, 2, i & 4), new Vector3f());
                vertices.method_22912(v.x, v.y, v.z);
            }
        }
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        matrices.method_22909();
    }

    /** The cuboid's low or high side on an axis, grown by its dilation, in blocks. */
    private static float corner(float[] c, int axis, int high) {
        return (high == 0 ? c[axis] - c[6] : c[axis] + c[axis + 3] + c[6]) / 16.0F;
    }
}
