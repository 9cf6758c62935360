// Stand-in for Minecraft 1.20.1's ChangeOverTimeBlock (the host; not available here).
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface ChangeOverTimeBlock<T extends Enum<T>> {
    Optional<BlockState> m_142123_(BlockState state);

    float m_142377_();

    T m_142297_();

    /**
     * A random tick changes the block with a small chance; a less aged block of the same kind within Manhattan distance 4
     * stops it, and more aged ones make it likelier.
     */
    default void m_220947_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (random.m_188501_() >= 0.05688889F) return;
        int age = this.m_142297_().ordinal();
        int same = 0;
        int older = 0;
        for (BlockPos near : BlockPos.m_121925_(pos, 4, 4, 4)) {
            if (near.m_123333_(pos) > 4) break;
            if (near.equals(pos)) continue;
            if (level.m_8055_(near).m_60734_() instanceof ChangeOverTimeBlock<?> other && other.m_142297_().getClass() == this.m_142297_().getClass()) {
                int otherAge = other.m_142297_().ordinal();
                if (otherAge < age) return;
                if (otherAge > age) ++older;
                else ++same;
            }
        }
        float base = (float) (older + 1) / (float) (older + same + 1);
        if (random.m_188501_() < base * base * this.m_142377_())
            this.m_142123_(state).ifPresent(next -> level.m_46597_(pos, next));
    }
}
