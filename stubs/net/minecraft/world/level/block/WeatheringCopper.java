// Stand-in for Minecraft 1.20.1's WeatheringCopper (the host; not available here): vanilla copper's stage maps.
package net.minecraft.world.level.block;

import java.util.Optional;
import java.util.function.Supplier;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.state.BlockState;

public interface WeatheringCopper extends ChangeOverTimeBlock<WeatheringCopper.WeatherState> {
    /**
     * Only three pairs, one chain of four full blocks, in this stub; Minecraft's map also chains
     * the cut copper, stair and slab variants.
     */
    Supplier<BiMap<Block, Block>> f_154886_ = Suppliers.memoize(() -> ImmutableBiMap.of(
            Blocks.f_152504_, Blocks.f_152503_, Blocks.f_152503_, Blocks.f_152502_, Blocks.f_152502_, Blocks.f_152501_));
    Supplier<BiMap<Block, Block>> f_154887_ = Suppliers.memoize(() -> f_154886_.get().inverse());

    static Optional<Block> m_154890_(Block block) {
        return Optional.ofNullable(f_154887_.get().get(block));
    }

    static Optional<BlockState> m_154899_(BlockState state) {
        return m_154890_(state.m_60734_()).map(block -> block.m_152465_(state));
    }

    static Optional<Block> m_154904_(Block block) {
        return Optional.ofNullable(f_154886_.get().get(block));
    }

    @Override
    default Optional<BlockState> m_142123_(BlockState state) {
        return m_154904_(state.m_60734_()).map(block -> block.m_152465_(state));
    }

    @Override
    default float m_142377_() {
        return this.m_142297_() == WeatherState.UNAFFECTED ? 0.75F : 1.0F;
    }

    enum WeatherState implements StringRepresentable {
        UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED;

        @Override
        public String m_7912_() {
            return name().toLowerCase();
        }
    }
}
