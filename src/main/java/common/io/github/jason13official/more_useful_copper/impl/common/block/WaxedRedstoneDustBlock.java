/*
 * Defines a waxed copper redstone dust whose right-click toggles it between a cross and a dot
 * shape. m_6227_ first passes when the player's f_35938_ flag is false or the held item is tagged
 * WAX_SCRAPER. It then builds the opposite shape, carries over POWER and WATERLOGGED, and
 * recomputes connections with getConnectionState. The result is written only if it differs from
 * the current state. m_6724_ returns false for every state.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block;

import common.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class WaxedRedstoneDustBlock extends CopperRedstoneDustBlock {

    public WaxedRedstoneDustBlock(BlockBehaviour.Properties props, WeatheringCopper.WeatherState oxidationState) {
        super(props, oxidationState);
    }

    @Override
    public boolean m_6724_(BlockState blockState) {
        return false;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!player.m_150110_().f_35938_) {
            return InteractionResult.PASS;
        } else {

            ItemStack stackInHand = player.m_21120_(hand);

            if(stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) {
                return InteractionResult.PASS;
            }

            // Dust that is neither a cross nor a dot skips the toggle entirely and the click
            // passes.
            if (isCross(state) || isDot(state)) {
                // A cross becomes the m_49966_ state and a dot becomes crossState.
                BlockState toggled = isCross(state) ? this.m_49966_() : this.crossState;
                // Copying POWER and WATERLOGGED keeps the signal and water intact: a waterlogged
                // cross at power 7 toggles to a shape that is still waterlogged at power 7.
                toggled = toggled.m_61124_(POWER, state.m_61143_(POWER)).m_61124_(WATERLOGGED, state.m_61143_(WATERLOGGED));
                toggled = this.getConnectionState(level, toggled, pos);
                // If the recomputed connections land back on the current state, nothing is written
                // and the click passes. updatesOnShapeChange runs only after the write and
                // receives both the old and the new state.
                if (toggled != state) {
                    level.m_7731_(pos, toggled, 3);
                    this.updatesOnShapeChange(level, pos, state, toggled);
                    return InteractionResult.SUCCESS;
                }
            }

            return InteractionResult.PASS;
        }
    }
}
