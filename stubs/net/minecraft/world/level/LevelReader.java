// Stand-in for Minecraft 1.20.1's LevelReader (the host; not available here).
package net.minecraft.world.level;

public interface LevelReader extends CollisionGetter, SignalGetter {
}
