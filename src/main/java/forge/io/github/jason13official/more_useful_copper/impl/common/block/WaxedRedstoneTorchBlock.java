/*
 * Redstone torch that can hold water, built on RedstoneTorchBlock with an added WATERLOGGED
 * boolean in its state. At placement the flag is set from the fluid already at the target
 * position, and while it is set m_5888_ reports water as the block's fluid. On every shape update
 * of a waterlogged torch, the position and that fluid are passed to level.m_186469_. Using the
 * block with any item returns PASS, so use never changes its state.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block;

import forge.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class WaxedRedstoneTorchBlock extends RedstoneTorchBlock implements SimpleWaterloggedBlock {

	/**
	 * This property must be added in m_7926_, because both the constructor and placement set it on
	 * states of this block.
	 */
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public WaxedRedstoneTorchBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// Takes the default state built from the definition, which carries WATERLOGGED because
		// m_7926_ added it, and registers it with the flag cleared.
		m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
		// WATERLOGGED is true only when the fluid type at the placement position equals
		// Fluids.f_76193_; any other fluid, or none, gives false.
		return super.m_5573_(context).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		if(state.m_61143_(WATERLOGGED)) {
			// The delay argument comes from the fluid's own m_6718_ for this level; a dry torch
			// skips this step and only runs the parent's update.
			level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
		}
		return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// A waterlogged state reports Fluids.f_76193_.m_76068_(false); otherwise the parent's
		// fluid state is kept.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stackInHand = player.m_21120_(hand);
		// Both branches return PASS, so the tag check does not change the outcome.
		if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) {
			return InteractionResult.PASS;
		}
		return InteractionResult.PASS;
	}
}
