/*
 * Pressure plate variant of CopperPressurePlateBlock. Its weather state is fixed at UNAFFECTED
 * when it is built, and m_6724_ answers false for every state. When used, it returns PASS for an
 * item in the WAX_SCRAPER tag and otherwise defers to the parent's handler.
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
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.phys.BlockHitResult;

public class WaxedPressurePlateBlock extends CopperPressurePlateBlock {

	public WaxedPressurePlateBlock(int maxWeight, BlockBehaviour.Properties properties, BlockSetType type) {
		// The caller picks the weight, properties and set type, but every instance gets UNAFFECTED
		// as its weather state.
		super(maxWeight, properties, type, WeatheringCopper.WeatherState.UNAFFECTED);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		return false;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stackInHand = player.m_21120_(hand);
		// Only the item in the hand used for this interaction is checked, so a scraper held in the
		// other hand does not change the result.
		if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) {
			return InteractionResult.PASS;
		}
		return super.m_6227_(state, level, pos, player, hand, hit);
	}
}
