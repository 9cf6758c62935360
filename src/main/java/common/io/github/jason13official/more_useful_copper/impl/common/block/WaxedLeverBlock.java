/*
 * A lever pinned to the UNAFFECTED stage that always reports false for ticking and passes scraper
 * items through, otherwise deferring to CopperLeverBlock.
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

/**
 * 'WaxedLeverBlock' (not to be confused with "CopperLeverBlock").
 * Essentially, this is an unoxidizable version of 'CopperLeverBlock'.
 *
 */
public class WaxedLeverBlock extends CopperLeverBlock {

	public WaxedLeverBlock(BlockBehaviour.Properties properties) {
		// The stage is always UNAFFECTED; only properties come from the caller.
		super(properties, WeatheringCopper.WeatherState.UNAFFECTED);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// False for every state.
		return false;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stackInHand = player.m_21120_(hand);
		// A scraper returns PASS before the parent runs, so the lever is not toggled; other items
		// reach CopperLeverBlock.
		if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) return InteractionResult.PASS;

		return super.m_6227_(state, level, pos, player, hand, hit);
	}

}
