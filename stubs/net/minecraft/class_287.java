// Stand-in for Minecraft 1.20.1's BufferBuilder (the host; not available here): keeps the vertices, never draws them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_287 implements class_4588 {
    public final List<Vector3f> vertices = new ArrayList<>();

    @Override
    public class_4588 method_22912(double x, double y, double z) {
        vertices.add(new Vector3f((float) x, (float) y, (float) z));
        return this;
    }
}
