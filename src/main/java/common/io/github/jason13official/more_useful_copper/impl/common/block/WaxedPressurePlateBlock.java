/*
 * Defines a waxed copper pressure plate: a CopperPressurePlateBlock locked to the UNAFFECTED
 * weather state. Its m_6724_ returns false for every state. Clicks made with an item tagged
 * WAX_SCRAPER are declined, and every other click goes to the parent's m_6227_.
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

public class WaxedPressurePlateBlock extends CopperPressurePlateBlock {

    public WaxedPressurePlateBlock(int maxWeight, BlockBehaviour.Properties properties, BlockSetType blockSetType) {
        // The weather state is fixed here rather than taken as an argument, so every waxed plate
        // is built as UNAFFECTED whatever properties are passed in.
        super(maxWeight, properties, blockSetType, WeatheringCopper.WeatherState.UNAFFECTED);
    }

    @Override
    public boolean m_6724_(BlockState blockState) {
        return false;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {

        ItemStack stackInHand = player.m_21120_(hand);

        // A WAX_SCRAPER item gets PASS at once and the parent's handling is skipped; any other
        // stack, an empty hand included, falls through to super.
        if(stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) {
            return InteractionResult.PASS;
        }

        return super.m_6227_(state, level, pos, player, hand, hit);
    }
}
