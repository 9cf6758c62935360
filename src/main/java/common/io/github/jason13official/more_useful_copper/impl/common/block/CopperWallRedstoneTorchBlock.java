/*
 * A wall-mounted redstone torch that carries a copper weathering stage and can hold the fluid
 * tracked by WATERLOGGED. It follows the same flow as the standing copper torch. The constructor,
 * builder, placement, neighbour-update and fluid hooks maintain WATERLOGGED. The interaction
 * filters oxidizers and scrapers, then tries WaxableRegistry waxing and otherwise passes. Unlike
 * the standing torch, placement tolerates a null state from the parent, so failed wall placement
 * stays refused.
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
import net.minecraft.world.level.block.RedstoneWallTorchBlock;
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
 * An oxidizable extension of the standard 'RedstoneWallTorchBlock' class.
 *
 */
public class CopperWallRedstoneTorchBlock extends RedstoneWallTorchBlock implements IOxidizableBlock, SimpleWaterloggedBlock {

	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	/**
	 * Set once in the constructor; read by m_142297_ and by the OXIDIZED test in the interaction.
	 */
	private final WeatheringCopper.WeatherState weatherState;


	public CopperWallRedstoneTorchBlock(BlockBehaviour.Properties properties, WeatheringCopper.WeatherState weatherState) {
		super(properties);
		this.weatherState = weatherState;
		// Default starts dry; WATERLOGGED must already be in the definition, which m_7926_
		// guarantees.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, Boolean.FALSE));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Adds WATERLOGGED on top of the parent wall-torch properties, after them.
		builder.m_61104_(WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockState state = super.m_5573_(context);
		// The parent returns null when it finds no usable wall position; passing that null on
		// refuses placement instead of calling m_61124_ on null.
		if (state == null) return null;
		FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
		// Waterlogged only when the fluid already at the position is exactly that fluid constant.
		return state.m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// Keeps the held fluid ticking after a neighbour update, using that fluid's own delay,
			// before the parent computes the state it returns.
			level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
		}
		return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// A waterlogged torch reports a still (false) source of the fluid; a dry one gets the
		// parent's answer.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stackInHand = player.m_21120_(hand);
		if (stackInHand.m_204117_(ModItemTags.MANUAL_OXIDIZER)) {
			// On any stage other than OXIDIZED a tagged oxidizer returns PASS, so the item handles
			// the use.
			if (this.weatherState != WeatheringCopper.WeatherState.OXIDIZED) return InteractionResult.PASS;
		}

		// Scraper items always pass before waxing is attempted.
		if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) return InteractionResult.PASS;

		InteractionResult waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stackInHand);
		// A non-null registry result means waxing was handled and ends the interaction.
		if (waxResult != null) return waxResult;

		// Everything else passes; the parent wall torch's interaction is not called.
		return InteractionResult.PASS;
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Random ticks go to the inherited m_220947_.
		this.m_220947_(state, level, pos, random);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// False once getNext has no following block for this block.
		return IOxidizableBlock.getNext(state.m_60734_()).isPresent();
	}

	@Override
	public WeatheringCopper.WeatherState m_142297_() {
		return this.weatherState;
	}

}
