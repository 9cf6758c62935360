// Stand-in for Minecraft 1.20.1's ChainBlock (the host; not available here).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ChainBlock extends RotatedPillarBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty f_51445_ = BlockStateProperties.f_61362_;

    public ChainBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_51445_, false).m_61124_(f_55923_, Direction.Axis.Y));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return switch (state.m_61143_(f_55923_)) {
            case X -> Block.m_49796_(0, 6.5, 6.5, 16, 9.5, 9.5);
            case Y -> Block.m_49796_(6.5, 0, 6.5, 9.5, 16, 9.5);
            case Z -> Block.m_49796_(6.5, 6.5, 0, 9.5, 9.5, 16);
        };
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        boolean water = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        return super.m_5573_(context).m_61124_(f_51445_, water);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(f_51445_)) level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_51445_, f_55923_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(f_51445_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
}
