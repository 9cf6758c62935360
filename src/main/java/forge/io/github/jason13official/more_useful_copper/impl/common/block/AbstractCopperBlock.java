/*
 * A base copper block that keeps the weathering stage passed to its constructor and reports that
 * stage as its age. It asks for random ticks only while IOxidizableBlock.getNext finds a next
 * block for its own block. Each random tick goes straight to the inherited m_220947_ weathering
 * step.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block;

import forge.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractCopperBlock extends Block implements IOxidizableBlock {

    private final WeatheringCopper.WeatherState weatherState;

    public AbstractCopperBlock(WeatheringCopper.WeatherState weatherState, BlockBehaviour.Properties properties) {
        super(properties);
        this.weatherState = weatherState;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // The last stage has no successor, so getNext is empty there and random ticking stops for
        // that block.
        return IOxidizableBlock.getNext(state.m_60734_()).isPresent();
    }

    @Override
    public WeatheringCopper.WeatherState m_142297_() {
        return this.weatherState;
    }

    /**
     * Every call goes straight to weathering with no chance check of its own, unlike the copper
     * bell.
     */
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        m_220947_(state, level, pos, random);
    }

}
