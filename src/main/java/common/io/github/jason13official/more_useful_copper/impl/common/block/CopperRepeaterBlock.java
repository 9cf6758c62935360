/*
 * A redstone repeater that carries a copper weathering stage and can hold the fluid tracked by
 * WATERLOGGED. The constructor, state builder, placement, neighbour-update and fluid hooks keep
 * WATERLOGGED consistent. The interaction hook first filters oxidizer and scraper items, then
 * tries WaxableRegistry waxing, and only after both falls back to the parent repeater's own use.
 * Random ticks go to m_220947_, and the ticking flag holds only while IOxidizableBlock.getNext has
 * a later block.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block;

import common.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import common.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import common.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

/**
 * An oxidizable extension of the standard 'RepeaterBlock' class.
 *
 */
public class CopperRepeaterBlock extends RepeaterBlock implements IOxidizableBlock, SimpleWaterloggedBlock {

	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	/**
	 * One stage per block instance; m_142297_ returns it and the interaction tests it for
	 * OXIDIZED.
	 */
	private final WeatheringCopper.WeatherState weatherState;


	public CopperRepeaterBlock(BlockBehaviour.Properties properties, WeatheringCopper.WeatherState weatherState) {
		super(properties);
		this.weatherState = weatherState;
		// Builds on the default the parent constructor already chose, so the repeater's other
		// properties keep their parent defaults and only WATERLOGGED is forced false.
		this.m_49959_(this.m_49966_().m_61124_(WATERLOGGED, Boolean.FALSE));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Must follow the parent call so states carry both the repeater's properties and
		// WATERLOGGED; the constructor's setValue depends on it.
		builder.m_61104_(WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
		// Takes the parent's placement state and marks it waterlogged only if the position already
		// holds that exact fluid.
		return super.m_5573_(context).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// Scheduling the fluid tick here keeps held fluid flowing once a neighbour changes;
			// the parent still decides the returned state.
			level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
		}
		return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// Waterlogged states expose a still source (false argument); dry ones defer to the parent.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stackInHand = player.m_21120_(hand);
		if (stackInHand.m_204117_(ModItemTags.MANUAL_OXIDIZER)) {
			// An oxidizer on any stage but OXIDIZED yields PASS so the item can act; on an
			// OXIDIZED repeater it continues to the checks below.
			if (this.weatherState != WeatheringCopper.WeatherState.OXIDIZED) return InteractionResult.PASS;
		}

		// Scraper items are always passed to the item's own handling before waxing is tried.
		if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) return InteractionResult.PASS;

		InteractionResult waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stackInHand);
		// Non-null means the registry handled waxing, so its result is returned unchanged.
		if (waxResult != null) return waxResult;

		// Only here does the interaction reach the parent repeater, so items outside these tags
		// get the ordinary repeater use.
		return super.m_6227_(state, level, pos, player, hand, hit);
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Delegates to m_220947_ from the parent types.
		this.m_220947_(state, level, pos, random);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// A final stage, for which getNext finds nothing, reports false.
		return IOxidizableBlock.getNext(state.m_60734_()).isPresent();
	}

	@Override
	public WeatheringCopper.WeatherState m_142297_() {
		return this.weatherState;
	}

}
