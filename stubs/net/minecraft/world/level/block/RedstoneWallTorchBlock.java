// Stand-in for Minecraft 1.20.1's RedstoneWallTorchBlock (the host; not available here): FACING points away from the wall it hangs on.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RedstoneWallTorchBlock extends RedstoneTorchBlock {
    public static final DirectionProperty f_55740_ = HorizontalDirectionalBlock.f_54117_;

    public RedstoneWallTorchBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_55740_, Direction.NORTH).m_61124_(f_55674_, true));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // One centred box for every facing in this stub, unlike Minecraft, where the box sits
        // against the wall the torch hangs on.
        return Block.m_49796_(5.5, 3, 5.5, 10.5, 13, 10.5);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction facing = state.m_61143_(f_55740_);
        BlockPos support = pos.m_121945_(facing.m_122424_());
        return level.m_8055_(support).m_60783_(level, support, facing);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return direction.m_122424_() == state.m_61143_(f_55740_) && !this.m_7898_(state, level, pos) ? Blocks.f_50016_.m_49966_() : state;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        for (Direction direction : context.m_6232_()) {
            if (direction.m_122434_() == Direction.Axis.Y) continue;
            BlockState state = this.m_49966_().m_61124_(f_55740_, direction.m_122424_());
            if (state.m_60710_(context.m_43725_(), context.m_8083_())) return state;
        }
        return null;
    }

    @Override
    protected boolean m_6918_(Level level, BlockPos pos, BlockState state) {
        Direction direction = state.m_61143_(f_55740_).m_122424_();
        return level.hasSignal(pos.m_121945_(direction), direction);
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return state.m_61143_(f_55674_) && state.m_61143_(f_55740_) != direction ? 15 : 0;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_55674_, f_55740_);
    }
}
