/*
 * A comparator pinned to the UNAFFECTED stage that always reports false for ticking and replaces
 * the parent interaction with its own mode toggle, sound and output refresh.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block;

import common.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ComparatorMode;
import net.minecraft.world.phys.BlockHitResult;

/**
 * 'WaxedComparatorBlock' (not to be confused with "CopperComparatorBlock").
 * Essentially, this is an unoxidizable version of 'CopperComparatorBlock'.
 *
 */
public class WaxedComparatorBlock extends CopperComparatorBlock {

	public WaxedComparatorBlock(BlockBehaviour.Properties properties) {
		// Stage fixed at UNAFFECTED for every instance.
		super(properties, WeatheringCopper.WeatherState.UNAFFECTED);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// False for every state.
		return false;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// Players without the f_35938_ ability flag get PASS and the block stays unchanged.
		if (!player.m_150110_().f_35938_) {
			return InteractionResult.PASS;
		} else {
			ItemStack stackInHand = player.m_21120_(hand);
			// Scraper items pass before any mode change.
			if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) return InteractionResult.PASS;

			state = state.m_61122_(MODE);
			// Cycling before reading makes the pitch follow the new mode: COMPARE to SUBTRACT
			// plays 0.55, the reverse 0.5.
			float pitch = state.m_61143_(MODE) == ComparatorMode.SUBTRACT ? 0.55F : 0.5F;
			level.m_5594_(player, pos, SoundEvents.f_11762_, SoundSource.BLOCKS, 0.3F, pitch);
			// Flag 2 stores the new mode and sends it to clients; the output refresh then works
			// from that same cycled state.
			level.m_7731_(pos, state, 2);
			this.refreshOutputState(level, pos, state);
			// super is never called, so any handling in CopperComparatorBlock's interaction is
			// skipped.
			return InteractionResult.m_19078_(level.f_46443_);
		}
	}

}
