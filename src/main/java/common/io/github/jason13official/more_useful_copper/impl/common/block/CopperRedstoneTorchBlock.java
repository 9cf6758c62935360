/*
 * A redstone torch that carries a copper weathering stage and can sit in the fluid its WATERLOGGED
 * property tracks. The constructor, state builder, placement, neighbour-update and fluid hooks all
 * keep WATERLOGGED consistent, starting it false. The interaction hook lets tagged oxidizers act
 * on unoxidized stages and defers scraper items. It then tries WaxableRegistry waxing and
 * otherwise passes, so the parent torch's interaction is never reached. Random ticks go to
 * m_220947_, and the ticking flag depends on IOxidizableBlock.getNext finding a later block.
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
import net.minecraft.world.level.block.RedstoneTorchBlock;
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
 * An oxidizable extension of the standard 'RedstoneTorchBlock' class.
 *
 */
public class CopperRedstoneTorchBlock extends RedstoneTorchBlock implements IOxidizableBlock, SimpleWaterloggedBlock {

	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	/**
	 * Fixed at construction; m_142297_ reports it, and the interaction compares it with OXIDIZED.
	 */
	private final WeatheringCopper.WeatherState weatherState;


	public CopperRedstoneTorchBlock(BlockBehaviour.Properties properties, WeatheringCopper.WeatherState weatherState) {
		super(properties);
		this.weatherState = weatherState;
		// Starts the default state dry; this works only because m_7926_ has already added
		// WATERLOGGED to the definition, since setting a property the state lacks throws.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, Boolean.FALSE));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Parent properties go in first and WATERLOGGED after, so every state of this block
		// carries both.
		super.m_7926_(builder);
		builder.m_61104_(WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
		// The flag is true only when the fluid at the placement position is exactly that fluid
		// constant; any other fluid, or none, leaves the torch dry.
		return super.m_5573_(context).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// A waterlogged torch schedules a fluid tick at its own position with that fluid's
			// delay, so the held fluid keeps spreading after a neighbour changes; the returned
			// state still comes from the parent.
			level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
		}
		return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// While waterlogged it reports a still source of the fluid (argument false), otherwise
		// whatever the parent reports.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stackInHand = player.m_21120_(hand);
		// Oxidizer items get PASS on every stage but OXIDIZED, leaving the item to act; an EXPOSED
		// torch passes, while an OXIDIZED one falls through to the scraper and waxing checks.
		if (stackInHand.m_204117_(ModItemTags.MANUAL_OXIDIZER)) {
			if (this.weatherState != WeatheringCopper.WeatherState.OXIDIZED) return InteractionResult.PASS;
		}

		if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) return InteractionResult.PASS;

		// Null means waxing did not apply; any non-null result ends the interaction as returned.
		InteractionResult waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stackInHand);
		if (waxResult != null) return waxResult;

		// Items matching none of the cases above simply pass, with no fallback to the parent
		// torch.
		return InteractionResult.PASS;
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Random ticks are handed to m_220947_, which this class inherits from its parent types.
		this.m_220947_(state, level, pos, random);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// True only while getNext finds a following block, so a stage with no successor reports
		// false.
		return IOxidizableBlock.getNext(state.m_60734_()).isPresent();
	}

	@Override
	public WeatheringCopper.WeatherState m_142297_() {
		return this.weatherState;
	}

}
