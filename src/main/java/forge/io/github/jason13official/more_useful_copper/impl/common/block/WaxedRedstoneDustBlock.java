/*
 * Redstone dust variant of CopperRedstoneDustBlock that a player can switch between its cross and
 * dot shapes by using it. This works only when the player's f_35938_ ability flag is set and the
 * held item is not in the WAX_SCRAPER tag. The new shape keeps the old POWER and WATERLOGGED
 * values, and the parent's getConnectionState runs on it before it is stored. m_6724_ answers
 * false for every state.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class WaxedRedstoneDustBlock extends CopperRedstoneDustBlock {

	public WaxedRedstoneDustBlock(BlockBehaviour.Properties props, WeatheringCopper.WeatherState weatherState) {
		super(props, weatherState);
	}

	@Override
	public boolean m_6724_(BlockState state) { return false; }

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// Without the f_35938_ flag the use returns PASS before the held item is even read.
		if(!player.m_150110_().f_35938_) {
			return InteractionResult.PASS;
		}
		ItemStack stackInHand = player.m_21120_(hand);
		if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) {
			return InteractionResult.PASS;
		}

		// Toggle between the cross and dot shapes
		if (isCross(state) || isDot(state)) {
			// A cross becomes the default state and a dot becomes crossState; a state that is
			// neither skips this block and ends in PASS.
			BlockState newState = isCross(state) ? this.m_49966_() : crossState;
			newState = newState.m_61124_(POWER, state.m_61143_(POWER)).m_61124_(WATERLOGGED, state.m_61143_(WATERLOGGED));
			// Connections are recomputed after POWER and WATERLOGGED are copied, so the result can
			// differ from the bare cross or default shape.
			newState = getConnectionState(level, newState, pos);

			// This is a reference comparison: if recomputing the connections lands back on the
			// current state, nothing is written and PASS is returned.
			if(newState != state) {
				level.m_7731_(pos, newState, 3);
				updatesOnShapeChange(level, pos, state, newState);
				return InteractionResult.SUCCESS;
			}
		}
		return InteractionResult.PASS;
	}
}
