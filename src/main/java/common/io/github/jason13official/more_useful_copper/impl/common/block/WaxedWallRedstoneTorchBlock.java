/*
 * Defines a waxed wall-mounted redstone torch that can carry a WATERLOGGED flag. m_7926_ adds the
 * flag to the state definition and the constructor defaults it to false. Placement sets it from
 * the fluid at the target position, and m_7417_ and m_5888_ read it to keep the Fluids.f_76193_
 * fluid tied to the block. m_6227_ returns PASS for every click.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block;

import common.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import javax.annotation.Nullable;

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

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public WaxedWallRedstoneTorchBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Setting WATERLOGGED on f_49792_ works only because m_7926_ adds the property to this
        // block's definition; m_61124_ on a property the definition lacks would fail.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Calling super first keeps the parent's properties in the definition, and WATERLOGGED is
        // appended to them.
        builder.m_61104_(WATERLOGGED);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {

        BlockState state = super.m_5573_(context);

        // The parent's result may be null; it is returned unchanged before the fluid lookup, so
        // m_61124_ is never called on null.
        if(state == null) return state;

        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // WATERLOGGED is true only when the fluid type at the placement position equals
        // Fluids.f_76193_; any other fluid, or none, gives false.
        return state.m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // For a waterlogged torch, level.m_186469_ is called with Fluids.f_76193_ and its m_6718_
        // value on each neighbour change, before the parent computes the returned state.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Reports Fluids.f_76193_.m_76068_(false) while WATERLOGGED is set, so the fluid seen at
        // this position follows the flag; otherwise the parent decides.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {

        ItemStack stackInHand = player.m_21120_(hand);

        // Both this branch and the one below return PASS and the parent's m_6227_ is never called,
        // so a click never changes the torch here, whatever is held.
        if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) {
            return InteractionResult.PASS;
        }

        return InteractionResult.PASS;
    }
}
