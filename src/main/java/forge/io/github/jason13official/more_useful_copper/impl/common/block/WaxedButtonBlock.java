/*
 * Waxed copper button fixed at the UNAFFECTED weather state that never reports true from m_6724_.
 * Use returns PASS for wax scraper items and otherwise defers to CopperButtonBlock.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block;

import forge.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.phys.BlockHitResult;

public class WaxedButtonBlock extends CopperButtonBlock {

    public WaxedButtonBlock(Properties properties, BlockSetType blockSetType, int ticksToStayPressed, boolean arrowsCanPress) {
        // Set type, press duration and arrow flag pass straight to CopperButtonBlock; only the
        // weather state is pinned.
        super(properties, WeatheringCopper.WeatherState.UNAFFECTED, blockSetType, ticksToStayPressed, arrowsCanPress);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return false;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
                                 BlockHitResult result) {
        ItemStack itemStack = player.m_21120_(hand);
        // Scraper items are declined here before the parent sees them, so the parent's use logic
        // never runs for them.
        if (itemStack.m_204117_(ModItemTags.WAX_SCRAPER)) {
            return InteractionResult.PASS;
        }
        return super.m_6227_(state, level, pos, player, hand, result);
    }
}
