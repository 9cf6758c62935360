/*
 * Scrapes the clicked block back by one step. Wax removal comes first, through
 * WaxableRegistry.WAX_OFF_BY_BLOCK and then the vanilla HoneycombItem mapping. Only blocks with no
 * wax-off mapping fall through to losing one oxidation stage, through IOxidizableBlock.getPrevious
 * and then WeatheringCopper. Both branches run the same sequence on the side where f_46443_ is
 * false: trigger, sound, level event, block swap, game event and a charge of 1 on the stack,
 * differing only in the sound and event number. With nothing to undo the method passes.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.item;

import forge.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import forge.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;

import java.util.Optional;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoneycombItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class WaxScraperItem extends Item
{
    public WaxScraperItem(Properties properties)
    {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context)
    {
        Level level = context.m_43725_();
        BlockPos blockPos = context.m_8083_();
        BlockState blockState = level.m_8055_(blockPos);
        // A missing map entry gives null, which ofNullable turns into an empty Optional so the
        // fallback below can try the next source.
        Optional<BlockState> unwaxedState = Optional.ofNullable(
            WaxableRegistry.WAX_OFF_BY_BLOCK.get(blockState.m_60734_()))
            .map(block -> block.m_152465_(blockState)
        );
        // Fall back to the vanilla wax-off mapping
        if (unwaxedState.isEmpty())
        {
            unwaxedState = Optional.ofNullable(HoneycombItem.f_150864_.get().get(blockState.m_60734_()))
                .map(block -> block.m_152465_(blockState)
            );
        }

        // Read before branching because both the wax and the scrape branches need them.
        Player player = context.m_43723_();
        ItemStack itemStack = context.m_43722_();

        // Wax takes priority over oxidation: a waxed block only loses its wax on one use, and
        // scraping a stage needs a further use.
        if (unwaxedState.isPresent())
        {
            if (!level.f_46443_)
            {
                if (player instanceof ServerPlayer serverPlayer)
                {
                    CriteriaTriggers.f_10562_.m_285767_(serverPlayer, blockPos, itemStack);
                }
                BlockState result = unwaxedState.get();
                level.m_5594_(null, blockPos, SoundEvents.f_144060_, SoundSource.BLOCKS, 1.0F, 1.0F);
                level.m_5898_(null, 3004, blockPos, 0);
                level.m_7731_(blockPos, result, 11);
                level.m_220407_(GameEvent.f_157792_, blockPos, GameEvent.Context.m_223719_(player, result));

                if (player != null)
                {
                    itemStack.m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
                }
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
        else
        {
            // Unlike the block lookups above, these take the whole state and return the
            // replacement state directly, so no m_152465_ step is needed.
            Optional<BlockState> scrapedState = IOxidizableBlock.getPrevious(blockState);
            if (scrapedState.isEmpty())
            {
                scrapedState = WeatheringCopper.m_154899_(blockState);
            }
            if (scrapedState.isPresent())
            {
                if (!level.f_46443_)
                {
                    if (player instanceof ServerPlayer serverPlayer)
                    {
                        CriteriaTriggers.f_10562_.m_285767_(serverPlayer, blockPos, itemStack);
                    }
                    BlockState result = scrapedState.get();
                    level.m_5594_(null, blockPos, SoundEvents.f_144059_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    // Differs from the wax branch only in the sound above and the event number
                    // passed here.
                    level.m_5898_(null, 3005, blockPos, 0);
                    level.m_7731_(blockPos, result, 11);
                    level.m_220407_(GameEvent.f_157792_, blockPos, GameEvent.Context.m_223719_(player, result));

                    if (player != null)
                    {
                        itemStack.m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
                    }
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }
        // Reached only when the block has neither a wax-off mapping nor a previous oxidation stage
        // in either source.
        return InteractionResult.PASS;
    }
}
