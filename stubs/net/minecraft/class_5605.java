// Stand-in for Minecraft 1.20.1's Dilation (the host; not available here).
package net.minecraft;

public record class_5605(float radius) {
}
