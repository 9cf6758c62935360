// Stand-in for Minecraft 1.20.1's BufferBuilder (the host; not available here): keeps the vertices, never draws them.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class BufferBuilder implements VertexConsumer {
    public final List<Vector3f> vertices = new ArrayList<>();

    /**
     * Capacity is ignored; Minecraft's BufferBuilder sizes its byte buffer by it.
     */
    public BufferBuilder(int capacity) {
    }

    @Override
    public VertexConsumer m_5483_(double x, double y, double z) {
        vertices.add(new Vector3f((float) x, (float) y, (float) z));
        return this;
    }
}
