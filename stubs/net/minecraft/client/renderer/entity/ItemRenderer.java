// Stand-in for Minecraft 1.20.1's ItemRenderer (the host; not available here).
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
