/*
 * Wall-mounted counterpart of the waterlogged redstone torch, extending RedstoneWallTorchBlock
 * with the same WATERLOGGED boolean. The flag is set from the fluid at the placement position and
 * makes m_5888_ report water. During shape updates it causes the position and fluid to be passed
 * to level.m_186469_. Unlike the floor torch, a null placement result from the parent is returned
 * as is. Use always returns PASS.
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
import net.minecraft.world.level.block.RedstoneWallTorchBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class WaxedWallRedstoneTorchBlock extends RedstoneWallTorchBlock implements SimpleWaterloggedBlock {

	/**
	 * This property is registered in m_7926_ so that the constructor and placement can set it on
	 * this block's states.
	 */
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public WaxedWallRedstoneTorchBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// The registered default state is the built definition's default with WATERLOGGED cleared.
		m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockState state = super.m_5573_(context);
		// The parent may return null; that is passed on before the fluid lookup, since there is no
		// state to set WATERLOGGED on.
		if (state == null) return null;
		FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
		// Placing into a position whose fluid type is Fluids.f_76193_ gives WATERLOGGED true; an
		// empty position gives false.
		return state.m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// This runs before the parent's update, so it happens even when the parent returns a
			// different state.
			level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
		}
		return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// The fluid state depends only on WATERLOGGED; a dry state defers to the parent.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stackInHand = player.m_21120_(hand);
		// The tag check and the fall-through both give PASS, whatever the player holds.
		if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) {
			return InteractionResult.PASS;
		}
		return InteractionResult.PASS;
	}
}
