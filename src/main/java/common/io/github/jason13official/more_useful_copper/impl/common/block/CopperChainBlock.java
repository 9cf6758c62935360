/*
 * A chain block that carries one copper weather stage and adds copper interactions on top of plain
 * chain behaviour. A player interaction checks the held stack against the MANUAL_OXIDIZER and
 * WAX_SCRAPER item tags, then tries WaxableRegistry waxing, and only then falls back to the
 * inherited chain handling. The stored stage is fixed per instance and is read by that gating and
 * by the stage getter.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block;

import common.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import common.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import common.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChainBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class CopperChainBlock extends ChainBlock implements IOxidizableBlock {

    /**
     * Set once in the constructor and never changed, so each stage needs its own block instance.
     */
    private final WeatheringCopper.WeatherState weatherState;

    public CopperChainBlock(BlockBehaviour.Properties properties, WeatheringCopper.WeatherState weatherState) {
        super(properties);
        this.weatherState = weatherState;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The stack in the interacting hand alone decides which branch runs.
        ItemStack stack = player.m_21120_(hand);
        // Oxidizing only applies to fully oxidized chains, scraping only to unaffected ones; otherwise let the item handle it
        if (stack.m_204117_(ModItemTags.MANUAL_OXIDIZER) && this.weatherState != WeatheringCopper.WeatherState.OXIDIZED) {
            return InteractionResult.PASS;
        } else if (stack.m_204117_(ModItemTags.WAX_SCRAPER) && this.weatherState != WeatheringCopper.WeatherState.UNAFFECTED) {
            return InteractionResult.PASS;
        } else {
            InteractionResult waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stack);
            // A null result means WaxableRegistry took no action, so the inherited chain handling
            // decides instead.
            if (waxResult != null) {
                return waxResult;
            } else {
                return super.m_6227_(state, level, pos, player, hand, hit);
            }
        }
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Passes the same four arguments straight on to m_220947_.
        m_220947_(state, level, pos, random);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // True only when IOxidizableBlock.getNext returns a present value for this state's block.
        return IOxidizableBlock.getNext(state.m_60734_()).isPresent();
    }

    @Override
    public WeatheringCopper.WeatherState m_142297_() {
        return weatherState;
    }
}
