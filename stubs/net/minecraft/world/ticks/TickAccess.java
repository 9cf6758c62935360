// Stand-in for Minecraft 1.20.1's TickAccess (the host; not available here).
package net.minecraft.world.ticks;

import net.minecraft.core.BlockPos;

public interface TickAccess<T> {
    void m_183393_(ScheduledTick<T> tick);

    boolean m_183582_(BlockPos pos, T type);
}
