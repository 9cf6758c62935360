/*
 * Defines weathering for the mod's copper blocks as a fixed chain of separate blocks per family,
 * one block for each stage. A single map from each block to its next stage drives both directions:
 * the default next-state method looks forward in it, and getPrevious looks back through its
 * inverse. Blocks not in the map, such as the waxed forms and each family's last stage, have no
 * next stage, so they stop weathering there.
 */
package forge.io.github.jason13official.more_useful_copper.api.common.block;

import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;

import java.util.Optional;
import java.util.function.Supplier;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChangeOverTimeBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block of the mod that weathers like copper: each stage is its own block, and the stage chains
 * below (unaffected, exposed, weathered, oxidized) say which block comes next.
 */
public interface IOxidizableBlock extends ChangeOverTimeBlock<WeatheringCopper.WeatherState> {
    /**
     * The map is memoized, so it is built once, on the first get, after the block fields exist,
     * and the same instance is reused. Building a bimap fails on a repeated value, so no block may
     * follow two different stages.
     */
    Supplier<BiMap<Block, Block>> NEXT_BY_BLOCK = Suppliers.memoize(() -> {
        ImmutableBiMap.Builder<Block, Block> b = ImmutableBiMap.builder();
        chain(b, ModBlocks.COPPER_LEVER, ModBlocks.EXPOSED_COPPER_LEVER, ModBlocks.WEATHERED_COPPER_LEVER, ModBlocks.OXIDIZED_COPPER_LEVER);
        chain(b, ModBlocks.COPPER_BUTTON, ModBlocks.EXPOSED_COPPER_BUTTON, ModBlocks.WEATHERED_COPPER_BUTTON, ModBlocks.OXIDIZED_COPPER_BUTTON);
        chain(b, ModBlocks.COPPER_CHAIN, ModBlocks.EXPOSED_COPPER_CHAIN, ModBlocks.WEATHERED_COPPER_CHAIN, ModBlocks.OXIDIZED_COPPER_CHAIN);
        chain(b, ModBlocks.COPPER_PRESSURE_PLATE, ModBlocks.EXPOSED_COPPER_PRESSURE_PLATE, ModBlocks.WEATHERED_COPPER_PRESSURE_PLATE, ModBlocks.OXIDIZED_COPPER_PRESSURE_PLATE);
        chain(b, ModBlocks.COPPER_REPEATER, ModBlocks.EXPOSED_COPPER_REPEATER, ModBlocks.WEATHERED_COPPER_REPEATER, ModBlocks.OXIDIZED_COPPER_REPEATER);
        chain(b, ModBlocks.COPPER_COMPARATOR, ModBlocks.EXPOSED_COPPER_COMPARATOR, ModBlocks.WEATHERED_COPPER_COMPARATOR, ModBlocks.OXIDIZED_COPPER_COMPARATOR);
        chain(b, ModBlocks.COPPER_REDSTONE_TORCH, ModBlocks.EXPOSED_COPPER_REDSTONE_TORCH, ModBlocks.WEATHERED_COPPER_REDSTONE_TORCH, ModBlocks.OXIDIZED_COPPER_REDSTONE_TORCH);
        chain(b, ModBlocks.COPPER_REDSTONE_WALL_TORCH, ModBlocks.EXPOSED_COPPER_REDSTONE_WALL_TORCH, ModBlocks.WEATHERED_COPPER_REDSTONE_WALL_TORCH, ModBlocks.OXIDIZED_COPPER_REDSTONE_WALL_TORCH);
        chain(b, ModBlocks.COPPER_REDSTONE_DUST, ModBlocks.EXPOSED_COPPER_REDSTONE_DUST, ModBlocks.WEATHERED_COPPER_REDSTONE_DUST, ModBlocks.OXIDIZED_COPPER_REDSTONE_DUST);
        return b.build();
    });

    private static void chain(ImmutableBiMap.Builder<Block, Block> builder, Block... stages) {
        // Links each stage to the one after it, so four stages give three entries: copper to
        // exposed, exposed to weathered, weathered to oxidized. The oxidized stage gets no entry.
        for (int i = 0; i + 1 < stages.length; i++) builder.put(stages[i], stages[i + 1]);
    }

    static Optional<Block> getNext(Block block) {
        return Optional.ofNullable(NEXT_BY_BLOCK.get().get(block));
    }

    static Optional<BlockState> getPrevious(BlockState state) {
        // The block is looked up in the inverse, so an exposed block gives back the unaffected one
        // with the same shared properties. An unaffected stage, or a block outside the chains,
        // gives an empty result.
        return Optional.ofNullable(NEXT_BY_BLOCK.get().inverse().get(state.m_60734_())).map(block -> block.m_152465_(state));
    }

    /**
     * The next stage keeps every property the two blocks share.
     */
    @Override
    default Optional<BlockState> m_142123_(BlockState state) {
        return getNext(state.m_60734_()).map(block -> block.m_152465_(state));
    }

    /**
     * As with vanilla copper, the unaffected stage moves on a quarter less often.
     */
    @Override
    default float m_142377_() {
        return this.m_142297_() == WeatheringCopper.WeatherState.UNAFFECTED ? 0.75F : 1.0F;
    }
}
