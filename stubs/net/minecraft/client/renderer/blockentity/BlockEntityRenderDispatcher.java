// Stand-in for Minecraft 1.20.1's BlockEntityRenderDispatcher (the host; not available here).
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
