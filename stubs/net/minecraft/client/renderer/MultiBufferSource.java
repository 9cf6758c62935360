// Stand-in for Minecraft 1.20.1's MultiBufferSource (the host; not available here); nothing is drawn, so it hands out nothing.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
