// Stand-in for Minecraft 1.20.1's DiodeBlock (the host; not available here): reads its input from behind (FACING) and powers the block in front.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.SignalGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.ticks.TickPriority;

public abstract class DiodeBlock extends HorizontalDirectionalBlock {
    public static final BooleanProperty f_52496_ = BlockStateProperties.f_61448_;

    protected DiodeBlock(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Block.m_49796_(0, 0, 0, 16, 2, 16);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return m_49936_(level, pos.m_7495_());
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (this.m_7346_(level, pos, state)) return;
        boolean powered = state.m_61143_(f_52496_);
        boolean shouldBe = this.m_7320_(level, pos, state);
        if (powered && !shouldBe) {
            level.m_7731_(pos, state.m_61124_(f_52496_, false), 2);
        } else if (!powered) {
            level.m_7731_(pos, state.m_61124_(f_52496_, true), 2);
            if (!shouldBe) level.m_186464_(pos, this, this.m_6112_(state), TickPriority.VERY_HIGH);
        }
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return state.m_60746_(level, pos, direction);
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return state.m_61143_(f_52496_) && state.m_61143_(f_54117_) == direction ? this.m_5968_(level, pos, state) : 0;
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (state.m_60710_(level, pos)) {
            this.m_7321_(level, pos, state);
        } else {
            // Vanilla drops the resources, removes the block without break effects, and then
            // notifies all six neighbours. Here a single destroy call with drops is made.
            level.m_46961_(pos, true);
        }
    }

    protected void m_7321_(Level level, BlockPos pos, BlockState state) {
        if (this.m_7346_(level, pos, state)) return;
        boolean powered = state.m_61143_(f_52496_);
        if (powered != this.m_7320_(level, pos, state) && !level.m_183326_().m_183588_(pos, this)) {
            TickPriority priority = this.m_52573_(level, pos, state) ? TickPriority.EXTREMELY_HIGH : powered ? TickPriority.VERY_HIGH : TickPriority.HIGH;
            level.m_186464_(pos, this, this.m_6112_(state), priority);
        }
    }

    public boolean m_7346_(LevelReader level, BlockPos pos, BlockState state) {
        return false;
    }

    protected boolean m_7320_(Level level, BlockPos pos, BlockState state) {
        return this.m_7312_(level, pos, state) > 0;
    }

    protected int m_7312_(Level level, BlockPos pos, BlockState state) {
        Direction direction = state.m_61143_(f_54117_);
        // Vanilla also reads a redstone wire behind the diode and takes the larger of this signal
        // and the wire's power level. Here the wire counts only through this signal.
        return level.m_277185_(pos.m_121945_(direction), direction);
    }

    /** The stronger of the two side inputs, read as strong power (only from diodes when sideInputDiodesOnly). */
    protected int m_276835_(SignalGetter level, BlockPos pos, BlockState state) {
        Direction facing = state.m_61143_(f_54117_);
        Direction right = facing.m_122427_();
        Direction left = facing.m_122428_();
        return Math.max(sideInput(level, pos.m_121945_(right), right), sideInput(level, pos.m_121945_(left), left));
    }

    private int sideInput(SignalGetter level, BlockPos pos, Direction direction) {
        BlockState state = level.m_8055_(pos);
        // With side inputs open to any source, a redstone block or wire beside the diode gives
        // only its strong power here. Vanilla counts the redstone block as 15 and the wire at its
        // power level.
        if (this.sideInputDiodesOnly() ? !(state.m_60734_() instanceof DiodeBlock) : !state.m_60803_()) return 0;
        return level.getDirectSignal(pos, direction);
    }

    protected boolean sideInputDiodesOnly() {
        return false;
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        this.m_52580_(level, pos, state);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!isMoving && !state.m_60713_(newState.m_60734_())) {
            super.m_6810_(state, level, pos, newState, isMoving);
            this.m_52580_(level, pos, state);
        }
    }

    protected void m_52580_(Level level, BlockPos pos, BlockState state) {
        BlockPos front = pos.m_121945_(state.m_61143_(f_54117_).m_122424_());
        level.m_46586_(front, this, pos);
        // Vanilla updates the front block's neighbours except the one facing back at the diode.
        // Here all six are updated, the diode included.
        level.m_46672_(front, this);
    }

    protected int m_5968_(BlockGetter level, BlockPos pos, BlockState state) {
        return 15;
    }

    public boolean m_52573_(BlockGetter level, BlockPos pos, BlockState state) {
        Direction back = state.m_61143_(f_54117_).m_122424_();
        BlockState behind = level.m_8055_(pos.m_121945_(back));
        return behind.m_60734_() instanceof DiodeBlock && behind.m_61143_(f_54117_) != back;
    }

    protected abstract int m_6112_(BlockState state);
}
