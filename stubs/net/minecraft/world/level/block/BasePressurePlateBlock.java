// Stand-in for Minecraft 1.20.1's BasePressurePlateBlock (the host; not available here): pressed by entities inside its box, released by a scheduled tick.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BasePressurePlateBlock extends Block {
    protected static final AABB f_49285_ = new AABB(0.0625, 0, 0.0625, 0.9375, 0.25, 0.9375);
    private final BlockSetType type;

    protected BasePressurePlateBlock(Properties properties, BlockSetType type) {
        super(properties);
        this.type = type;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.m_6016_(state) > 0 ? Block.m_49796_(1, 0, 1, 15, 0.5, 15) : Block.m_49796_(1, 0, 1, 15, 1, 15);
    }

    protected int m_7342_() {
        return 20;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        return m_49936_(level, below) || m_49863_(level, below, Direction.UP);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return direction == Direction.DOWN && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int signal = this.m_6016_(state);
        if (signal > 0) this.checkPressed(null, level, pos, state, signal);
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (!level.f_46443_) {
            int signal = this.m_6016_(state);
            if (signal == 0) this.checkPressed(entity, level, pos, state, signal);
        }
    }

    private void checkPressed(Entity entity, Level level, BlockPos pos, BlockState state, int oldSignal) {
        int signal = this.m_6693_(level, pos);
        if (oldSignal != signal) {
            level.m_7731_(pos, this.m_7422_(state, signal), 2);
            // Vanilla then also marks the block dirty for rendering; this stub skips that step.
            this.updateNeighbours(level, pos);
        }
        if (signal <= 0 && oldSignal > 0) {
            level.m_5594_(null, pos, type.pressurePlateClickOff(), SoundSource.BLOCKS, 0.3F, 0.5F);
            level.m_142346_(entity, GameEvent.f_223703_, pos);
        } else if (signal > 0 && oldSignal <= 0) {
            level.m_5594_(null, pos, type.pressurePlateClickOn(), SoundSource.BLOCKS, 0.3F, 0.6F);
            level.m_142346_(entity, GameEvent.f_223702_, pos);
        }
        if (signal > 0) level.m_186460_(pos, this, this.m_7342_());
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!isMoving && !state.m_60713_(newState.m_60734_())) {
            if (this.m_6016_(state) > 0) this.updateNeighbours(level, pos);
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    protected void updateNeighbours(Level level, BlockPos pos) {
        level.m_46672_(pos, this);
        level.m_46672_(pos.m_7495_(), this);
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return this.m_6016_(state);
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return direction == Direction.UP ? this.m_6016_(state) : 0;
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    protected static int getEntityCount(Level level, AABB box, Class<? extends Entity> clazz) {
        // Only spectators are left out here. Vanilla also leaves out entities that ignore block
        // triggers, so those would press the plate in this stub.
        return level.m_6443_(clazz, box, e -> !e.m_5833_()).size();
    }

    protected abstract int m_6693_(Level level, BlockPos pos);

    protected abstract int m_6016_(BlockState state);

    protected abstract BlockState m_7422_(BlockState state, int signal);
}
