// Stand-in for Minecraft 1.20.1's SimpleWaterloggedBlock (the host; not available here).
package net.minecraft.world.level.block;

/**
 * This interface is empty here, while the real one gives default liquid place and pick-up methods.
 */
public interface SimpleWaterloggedBlock {
}
