// Stand-in for Minecraft 1.20.1's LevelTickAccess (the host; not available here).
package net.minecraft.world.ticks;

import net.minecraft.core.BlockPos;

public interface LevelTickAccess<T> extends TickAccess<T> {
    boolean m_183588_(BlockPos pos, T type);
}
