/*
 * Right-clicking a block with this item moves it one oxidation stage forward. The next block comes
 * from IOxidizableBlock.getNext, with WeatheringCopper.m_154904_ as the fallback for blocks the
 * mod does not map, and m_152465_ turns it into a state built from the current one. On the side
 * where f_46443_ is false, the block is replaced along with a sound, a level event, a game event,
 * an advancement trigger and one point of durability; both sides return the same sided result.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.item;

import common.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;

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

//Doesn't use data components
public class SprayBottleItem extends Item {

    public SprayBottleItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {

        Level level = context.m_43725_();
        BlockPos blockPos = context.m_8083_();
        BlockState blockState = level.m_8055_(blockPos);

        var oxidized = IOxidizableBlock.getNext(blockState.m_60734_()).map(block -> block.m_152465_(blockState));

        if (oxidized.isEmpty()) {

            oxidized = WeatheringCopper.m_154904_(blockState.m_60734_()).map(block -> block.m_152465_(blockState));
        }

        // Blocks with no next stage in either lookup return PASS, and nothing is changed or
        // damaged.
        if (oxidized.isEmpty()) return InteractionResult.PASS;

        Player player = context.m_43723_();
        ItemStack stack = context.m_43722_();

        if (!level.f_46443_) {

            if (player instanceof ServerPlayer serverPlayer) CriteriaTriggers.f_10562_.m_285767_(serverPlayer, blockPos, stack);

            BlockState newState = oxidized.get();

            level.m_5594_(null, blockPos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0f, 1.0f);
            level.m_5898_(null, 3005, blockPos, 0);
            level.m_7731_(blockPos, newState, 11);
            level.m_220407_(GameEvent.f_157792_, blockPos, GameEvent.Context.m_223719_(player, newState));

            if (player != null) {

                // Durability drops only when a player is present; the callback passes the hand
                // that was used to m_21190_.
                stack.m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
            }
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }
}
