// Stand-in for Minecraft 1.20.1's VertexConsumer (the host; not available here).
package net.minecraft;

public interface class_4588 {
}
