/*
 * Repeater variant of CopperRepeaterBlock with its weather fixed at UNAFFECTED, and m_6724_
 * answers false for every state. Using it cycles the f_55798_ property through m_61122_. This
 * happens only for a player whose f_35938_ flag is set and whose used hand does not hold a
 * WAX_SCRAPER item.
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

public class WaxedRepeaterBlock extends CopperRepeaterBlock {

	public WaxedRepeaterBlock(BlockBehaviour.Properties properties) {
		// The weather state is not a constructor argument here, so every instance is UNAFFECTED.
		super(properties, WeatheringCopper.WeatherState.UNAFFECTED);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		return false;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (!player.m_150110_().f_35938_) {
			return InteractionResult.PASS;
		} else {
			ItemStack stackInHand = player.m_21120_(hand);
			if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) {
				return InteractionResult.PASS;
			} else {
				// The cycled state replaces the old one at pos, and the returned result depends on
				// level.f_46443_.
				level.m_7731_(pos, state.m_61122_(f_55798_), 3);
				return InteractionResult.m_19078_(level.f_46443_);
			}
		}
	}
}
