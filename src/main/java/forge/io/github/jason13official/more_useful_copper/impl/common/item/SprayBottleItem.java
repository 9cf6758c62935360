/*
 * Moves the clicked block forward one oxidation stage, first through the mod's IOxidizableBlock
 * chain and then through the vanilla WeatheringCopper chain, and passes when neither has a next
 * stage. On the side where f_46443_ is false it fires the advancement trigger, plays the sound and
 * level event, swaps the block, posts the game event and charges the stack 1 through m_41622_.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.item;

import forge.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;

import java.util.Optional;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class SprayBottleItem extends Item
{
    public SprayBottleItem(Properties properties)
    {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context)
    {
        Level level = context.m_43725_();
        BlockPos blockPos = context.m_8083_();
        BlockState blockState = level.m_8055_(blockPos);

        // getNext works on the Block, so m_152465_ is applied with the current state to build the
        // replacement state.
        Optional<BlockState> nextState = IOxidizableBlock.getNext(blockState.m_60734_()).map((block) ->
            block.m_152465_(blockState));

        // Fall back to the vanilla oxidation chain
        if (nextState.isEmpty())
        {
            nextState = WeatheringCopper.m_154904_(blockState.m_60734_()).map((block) ->
                block.m_152465_(blockState));
        }

        if (nextState.isEmpty())
        {
            return InteractionResult.PASS;
        }
        else
        {
            Player player = context.m_43723_();
            ItemStack itemStack = context.m_43722_();

            // World changes run only where f_46443_ is false; the other side changes nothing and
            // only returns the result below.
            if (!level.f_46443_)
            {
                if (player instanceof ServerPlayer serverPlayer)
                {
                    CriteriaTriggers.f_10562_.m_285767_(serverPlayer, blockPos, itemStack);
                }
                BlockState result = nextState.get();
                level.m_5594_(null, blockPos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0F, 1.0F);
                level.m_5898_(null, 3005, blockPos, 0);
                level.m_7731_(blockPos, result, 11);
                level.m_220407_(GameEvent.f_157792_, blockPos, GameEvent.Context.m_223719_(player, result));
                // A use with no player still changes the block but charges the stack nothing.
                if (player != null)
                {
                    itemStack.m_41622_(1, player, (p) -> p.m_21190_(context.m_43724_()));
                }
            }
            // Once a next stage exists, both sides return m_19078_ of their own f_46443_ value
            // instead of PASS.
            return InteractionResult.m_19078_(level.f_46443_);
        }
    }
}
