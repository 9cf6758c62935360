/*
 * Waxed copper chain pinned to the UNAFFECTED weather state, with m_6724_ always false. Use
 * declines wax scraper items with PASS and passes every other click to CopperChainBlock.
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
import net.minecraft.world.phys.BlockHitResult;

public class WaxedChainBlock extends CopperChainBlock {

    public WaxedChainBlock(Properties properties) {
        super(properties, WeatheringCopper.WeatherState.UNAFFECTED);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Constant for every state of this block.
        return false;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        ItemStack itemStack = player.m_21120_(hand);
        // The scraper check runs before the parent, so the parent never handles a scraper on this
        // chain.
        if (itemStack.m_204117_(ModItemTags.WAX_SCRAPER)) {
            return InteractionResult.PASS;
        }
        return super.m_6227_(state, level, pos, player, hand, result);
    }
}
