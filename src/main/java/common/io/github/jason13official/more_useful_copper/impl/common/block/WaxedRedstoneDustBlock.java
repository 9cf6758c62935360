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

/**
 * Waxed copper dust that keeps the oxidation state it was built with.
 */
public class WaxedRedstoneDustBlock extends CopperRedstoneDustBlock {

    public WaxedRedstoneDustBlock(BlockBehaviour.Properties props, WeatheringCopper.WeatherState oxidationState) {
        super(props, oxidationState);
    }

    @Override
    public boolean m_6724_(BlockState blockState) {
        return false;
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The interaction only goes on when this ability flag on the player is set; if it is not,
        // the click always passes.
        if (!pPlayer.m_150110_().f_35938_) {
            return InteractionResult.PASS;
        } else {

            ItemStack stackInHand = pPlayer.m_21120_(pHand);

            // A held wax scraper makes this return PASS so the item can act on the block before
            // any toggle.
            if(stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) {
                return InteractionResult.PASS;
            }

            // Flips between cross and dot shapes. Power and waterlogging are copied over, and
            // connections are worked out again for this position.
            if (isCross(pState) || isDot(pState)) {
                BlockState blockstate = isCross(pState) ? this.m_49966_() : this.crossState;
                blockstate = blockstate.m_61124_(POWER, pState.m_61143_(POWER)).m_61124_(WATERLOGGED, pState.m_61143_(WATERLOGGED));
                blockstate = this.getConnectionState(pLevel, blockstate, pPos);
                // When the recomputed state matches the current one there is nothing to set, so
                // neighbors get no update and the click passes.
                if (blockstate != pState) {
                    // Flag 3 updates neighbors and sends the change to clients.
                    pLevel.m_7731_(pPos, blockstate, 3);
                    this.updatesOnShapeChange(pLevel, pPos, pState, blockstate);
                    return InteractionResult.SUCCESS;
                }
            }

            return InteractionResult.PASS;
        }
    }
}
