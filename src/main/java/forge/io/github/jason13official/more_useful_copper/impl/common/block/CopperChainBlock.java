/*
 * Defines a chain block that holds a fixed copper weathering stage and sends player use through
 * tag checks and a waxing helper before the chain's default handling. The same stored stage is
 * returned by the stage getter, while the tick check asks IOxidizableBlock.getNext whether a later
 * block exists for this one.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block;

import forge.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import forge.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import forge.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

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

/**
 * An oxidizable copper chain block
 */
public class CopperChainBlock extends ChainBlock implements IOxidizableBlock {

    /**
     * Set once in the constructor and returned unchanged by m_142297_.
     */
    private final WeatheringCopper.WeatherState weatherState;

    public CopperChainBlock(BlockBehaviour.Properties properties, WeatheringCopper.WeatherState weatherState) {
        super(properties);
        this.weatherState = weatherState;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stackInHand = player.m_21120_(hand);
        // A MANUAL_OXIDIZER-tagged item returns PASS unless the chain is already OXIDIZED, in
        // which case it goes on to the waxing step.
        if (stackInHand.m_204117_(ModItemTags.MANUAL_OXIDIZER) && this.weatherState != WeatheringCopper.WeatherState.OXIDIZED)
            return InteractionResult.PASS;
        // Likewise, a WAX_SCRAPER-tagged item returns PASS unless the chain is UNAFFECTED.
        if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER) && this.weatherState != WeatheringCopper.WeatherState.UNAFFECTED)
            return InteractionResult.PASS;

        // A null result means the helper did not handle this stack, so control falls to the parent
        // behaviour; any non-null result is returned as is.
        InteractionResult waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stackInHand);
        if (waxResult != null) return waxResult;

        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Passes each tick on to m_220947_ with the same arguments.
        this.m_220947_(state, level, pos, random);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // True only when getNext yields a present value for this state's block.
        return IOxidizableBlock.getNext(state.m_60734_()).isPresent();
    }

    @Override
    public WeatheringCopper.WeatherState m_142297_() {
        return this.weatherState;
    }
}
