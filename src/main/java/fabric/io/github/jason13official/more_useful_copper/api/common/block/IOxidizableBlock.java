package fabric.io.github.jason13official.more_useful_copper.api.common.block;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_5955;

/**
 * A copper block of the mod that weathers by replacing itself with the block of the next stage.
 */
public interface IOxidizableBlock extends class_5955 {

    /**
     * Each stage's block to the next stage's block, unaffected to exposed to weathered to oxidized.
     */
    Supplier<BiMap<class_2248, class_2248>> NEXT_BY_BLOCK = Suppliers.memoize(() -> {
        // Built on the first call, not when the interface loads, so ModBlocks.WEATHERING_STAGES
        // must be filled by then.
        ImmutableBiMap.Builder<class_2248, class_2248> builder = ImmutableBiMap.builder();
        for (class_2248[] stages : ModBlocks.WEATHERING_STAGES) {
            // A chain of n stages gives n - 1 pairs. For example, four stages give three, and the
            // last stage maps to nothing.
            for (int i = 0; i + 1 < stages.length; i++) {
                builder.put(stages[i], stages[i + 1]);
            }
        }
        // Fails if a block gets two next stages or two blocks share one, so a block may appear in
        // only one chain.
        return builder.build();
    });

    static Optional<class_2248> getNext(class_2248 block) {
        // An empty result means the block is at its last stage or isn't in any chain.
        return Optional.ofNullable(NEXT_BY_BLOCK.get().get(block));
    }

    @Override
    default Optional<class_2680> method_33619(class_2680 state) {
        // Swaps in the next stage's block and carries over the old state's properties.
        return getNext(state.method_26204()).map(block -> block.method_34725(state));
    }
}
