/*
 * Right-clicking a block with this item undoes one step: it removes wax if the block has a wax-off
 * mapping, or else moves it back one oxidation stage. Each step tries the mod's own lookup first
 * (WaxableRegistry.WAX_OFF_BY_BLOCK, then IOxidizableBlock.getPrevious) and the vanilla one second
 * (HoneycombItem.f_150864_, then WeatheringCopper.m_154899_). Either change runs the same
 * server-side sequence as the spray bottle, differs only in sound and level event, and costs one
 * durability.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.item;

import common.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import common.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;

import java.util.Optional;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.HoneycombItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

//Doesn't use data components
public class WaxScraperItem extends Item {

    public WaxScraperItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {

        //Removes wax, or else scrapes off one oxidation stage, when right-clicking on blocks.
        //Passes on blocks with neither a waxed nor an oxidized variant.

        Level level = context.m_43725_();
        BlockPos blockPos = context.m_8083_();
        BlockState blockState = level.m_8055_(blockPos);

        // A null from the lookup becomes an empty Optional, so the map step is skipped instead of
        // throwing.
        var unwaxedBlock = Optional.ofNullable(WaxableRegistry.WAX_OFF_BY_BLOCK.get(blockState.m_60734_()));
        var unwaxed = unwaxedBlock.map(b -> b.m_152465_(blockState));

        //Vanilla compat
        if (unwaxed.isEmpty()) unwaxed = Optional.ofNullable(HoneycombItem.f_150864_.get().get(blockState.m_60734_())).map(b -> b.m_152465_(blockState));

        var player = context.m_43723_();
        var stack = context.m_43722_();

        // Wax removal wins over scraping. A waxed block that also has an earlier oxidation stage
        // only loses its wax on this use, and a second use then scrapes off a stage.
        if (unwaxed.isPresent()) {

            // Only the server applies the change; both sides return the same sided result below.
            if (!level.f_46443_) {

                if (player instanceof ServerPlayer serverPlayer) CriteriaTriggers.f_10562_.m_285767_(serverPlayer, blockPos, stack);

                BlockState newState = unwaxed.get();

                level.m_5594_(null, blockPos, SoundEvents.f_144060_, SoundSource.BLOCKS, 1.0f, 1.0f);
                level.m_5898_(null, 3004, blockPos, 0);
                level.m_7731_(blockPos, newState, 11);
                level.m_220407_(GameEvent.f_157792_, blockPos, GameEvent.Context.m_223719_(player, newState));

                if (player != null) {

                    stack.m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
                }
            }

            // Returning here keeps the scrape path below from also running on the same click.
            return InteractionResult.m_19078_(level.f_46443_);
        }

        //Check if non-waxed block
        var scraped = IOxidizableBlock.getPrevious(blockState);

        // getPrevious takes the whole state while the wax lookup keys on the block. The vanilla
        // fallback runs only when the mod's lookup comes back empty.
        if (scraped.isEmpty()) scraped = WeatheringCopper.m_154899_(blockState);
        // A block with neither wax nor an earlier stage gets PASS, with no sound, block change or
        // durability loss.
        if (scraped.isEmpty()) return InteractionResult.PASS;
        if (!level.f_46443_) {

            if (player instanceof ServerPlayer serverPlayer) CriteriaTriggers.f_10562_.m_285767_(serverPlayer, blockPos, stack);

            BlockState newState = scraped.get();

            level.m_5594_(null, blockPos, SoundEvents.f_144059_, SoundSource.BLOCKS, 1.0f, 1.0f);
            level.m_5898_(null, 3005, blockPos, 0);
            level.m_7731_(blockPos, newState, 11);
            level.m_220407_(GameEvent.f_157792_, blockPos, GameEvent.Context.m_223719_(player, newState));

            if (player != null) {

                stack.m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
            }
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }
}
