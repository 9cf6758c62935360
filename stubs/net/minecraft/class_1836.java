// Stand-in for Minecraft 1.20.1's TooltipContext (the host; not available here).
package net.minecraft;

public interface class_1836 {
}
