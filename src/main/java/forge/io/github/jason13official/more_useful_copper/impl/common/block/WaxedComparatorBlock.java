/*
 * Waxed copper comparator fixed at UNAFFECTED, with m_6724_ always false. Its use handler does not
 * call the parent: it cycles MODE itself, plays a sound, stores the state and refreshes output
 * through refreshOutputState.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block;

import forge.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ComparatorMode;
import net.minecraft.world.phys.BlockHitResult;

public class WaxedComparatorBlock extends CopperComparatorBlock {

    public WaxedComparatorBlock(Properties properties) {
        super(properties, WeatheringCopper.WeatherState.UNAFFECTED);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return false;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        // When the f_35938_ flag of the player's m_150110_ is false, the click passes with no
        // change.
        if (!player.m_150110_().f_35938_) {
            return InteractionResult.PASS;
        } else {
            ItemStack itemStack = player.m_21120_(hand);
            if (itemStack.m_204117_(ModItemTags.WAX_SCRAPER)) {
                return InteractionResult.PASS;
            }
            state = state.m_61122_(MODE);
            // Pitch reads the mode after cycling: switching into SUBTRACT plays at 0.55, and into
            // any other mode at 0.5.
            float pitch = state.m_61143_(MODE) == ComparatorMode.SUBTRACT ? 0.55F : 0.5F;
            level.m_5594_(player, pos, SoundEvents.f_11762_, SoundSource.BLOCKS, 0.3F, pitch);
            // The new state is written with flag 2 before refreshOutputState is given that same
            // state.
            level.m_7731_(pos, state, 2);
            this.refreshOutputState(level, pos, state);
            return InteractionResult.m_19078_(level.f_46443_);
        }
    }
}
