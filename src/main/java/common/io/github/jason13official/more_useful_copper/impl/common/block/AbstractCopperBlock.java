/*
 * Abstract base for copper blocks that keep one WeatheringCopper.WeatherState, given at
 * construction and returned by m_142297_. m_6724_ is true only when IOxidizableBlock.getNext finds
 * a successor for the state's block, and m_213898_ hands its four arguments unchanged to
 * m_220947_.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block;

import common.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractCopperBlock extends Block implements IOxidizableBlock {
	/**
	 * Set once in the constructor and never reassigned, so every state of this block reports the
	 * same weather state.
	 */
	private final WeatheringCopper.WeatherState weatherState;

	public AbstractCopperBlock(WeatheringCopper.WeatherState weatherState, BlockBehaviour.Properties properties) {
		super(properties);
		this.weatherState = weatherState;
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		this.m_220947_(state, level, pos, random);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		return IOxidizableBlock.getNext(state.m_60734_()).isPresent();
	}

	@Override
	public WeatheringCopper.WeatherState m_142297_() {
		return this.weatherState;
	}
}
