// Stand-in for Minecraft 1.20.1's RedstoneTorchBlock (the host; not available here): lit while its support is unpowered.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RedstoneTorchBlock extends Block {
    public static final BooleanProperty f_55674_ = BlockStateProperties.f_61443_;

    public RedstoneTorchBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_55674_, true));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Block.m_49796_(6, 0, 6, 10, 10, 10);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return m_49863_(level, pos.m_7495_(), Direction.UP);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return direction == Direction.DOWN && !this.m_7898_(state, level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        for (Direction d : Direction.values()) level.m_46672_(pos.m_121945_(d), this);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!isMoving) for (Direction d : Direction.values()) level.m_46672_(pos.m_121945_(d), this);
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return state.m_61143_(f_55674_) && Direction.UP != direction ? 15 : 0;
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return direction == Direction.DOWN ? state.m_60746_(level, pos, direction) : 0;
    }

    protected boolean m_6918_(Level level, BlockPos pos, BlockState state) {
        return level.hasSignal(pos.m_7495_(), Direction.DOWN);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        boolean powered = this.m_6918_(level, pos, state);
        // This stub has no burnout, while the real torch stays dark for a while after toggling too
        // often.
        if (state.m_61143_(f_55674_) == powered) level.m_7731_(pos, state.m_61124_(f_55674_, !powered), 3);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (state.m_61143_(f_55674_) == this.m_6918_(level, pos, state) && !level.m_183326_().m_183588_(pos, this))
            level.m_186460_(pos, this, 2);
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_55674_);
    }
}
