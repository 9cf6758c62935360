// Stand-in for Minecraft 1.20.1's VertexConsumer (the host; not available here): takes vertex positions.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    VertexConsumer m_5483_(double x, double y, double z);
}
