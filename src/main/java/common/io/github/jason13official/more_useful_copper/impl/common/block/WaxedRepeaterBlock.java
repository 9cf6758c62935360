/*
 * Defines a waxed copper repeater fixed to the UNAFFECTED weather state, whose m_6724_ returns
 * false for every state. On right-click, m_6227_ passes when the player's f_35938_ flag is false
 * or the held item is tagged WAX_SCRAPER. Otherwise it writes state.m_61122_(f_55798_) back to the
 * level at the same position.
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

public class WaxedRepeaterBlock extends CopperRepeaterBlock {

    public WaxedRepeaterBlock(BlockBehaviour.Properties properties) {
        super(properties, WeatheringCopper.WeatherState.UNAFFECTED);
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

            // This check sits after the f_35938_ test, so a WAX_SCRAPER item changes the outcome
            // only for players whose flag is true.
            if(stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) {
                return InteractionResult.PASS;
            }

            level.m_7731_(pos, state.m_61122_(f_55798_), 3);
            // The returned result depends only on level.f_46443_, not on the state written above.
            return InteractionResult.m_19078_(level.f_46443_);

        }
    }
}
