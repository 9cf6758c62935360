/*
 * A button pinned to the UNAFFECTED stage that always reports false for ticking and lets scraper
 * items bypass its use, otherwise deferring to CopperButtonBlock.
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
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.phys.BlockHitResult;

/**
 * 'WaxedButtonBlock' (not to be confused with "CopperButtonBlock").
 * Essentially, this is an unoxidizable version of 'CopperButtonBlock'.
 *
 */
public class WaxedButtonBlock extends CopperButtonBlock {

	public WaxedButtonBlock(BlockBehaviour.Properties properties, BlockSetType type, int ticksToStayPressed, boolean arrowsCanPress) {
		// Pins the stage to UNAFFECTED; type, press duration and arrow flag pass straight to the
		// parent.
		super(properties, WeatheringCopper.WeatherState.UNAFFECTED, type, ticksToStayPressed, arrowsCanPress);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// Constant false regardless of state, so no stage change is driven from here.
		return false;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stackInHand = player.m_21120_(hand);
		// Scraper items return PASS before the parent runs, leaving the scraper's own use to act;
		// every other item reaches CopperButtonBlock.
		if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) return InteractionResult.PASS;

		return super.m_6227_(state, level, pos, player, hand, hit);
	}

}
