// Stand-in for Minecraft 1.20.1's SignalGetter (the host; not available here).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public interface SignalGetter extends BlockGetter {
    /** Strong power the block at pos sends towards the querier standing on its {@code direction.getOpposite()} side. */
    default int getDirectSignal(BlockPos pos, Direction direction) {
        return this.m_8055_(pos).m_60775_(this, pos, direction);
    }

    default int getDirectSignalTo(BlockPos pos) {
        int max = 0;
        for (Direction d : Direction.values()) max = Math.max(max, getDirectSignal(pos.m_121945_(d), d));
        return max;
    }

    default int m_277185_(BlockPos pos, Direction direction) {
        BlockState state = this.m_8055_(pos);
        int signal = state.m_60746_(this, pos, direction);
        return state.m_60796_(this, pos) ? Math.max(signal, getDirectSignalTo(pos)) : signal;
    }

    default boolean hasSignal(BlockPos pos, Direction direction) {
        return m_277185_(pos, direction) > 0;
    }

    default boolean m_276867_(BlockPos pos) {
        for (Direction d : Direction.values()) if (hasSignal(pos.m_121945_(d), d)) return true;
        return false;
    }

    default int getBestNeighborSignal(BlockPos pos) {
        int max = 0;
        for (Direction d : Direction.values()) max = Math.max(max, m_277185_(pos.m_121945_(d), d));
        return max;
    }
}
