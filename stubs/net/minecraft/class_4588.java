// Stand-in for Minecraft 1.20.1's VertexConsumer (the host; not available here): takes vertex positions.
package net.minecraft;

public interface class_4588 {
    class_4588 method_22912(double x, double y, double z);
}
