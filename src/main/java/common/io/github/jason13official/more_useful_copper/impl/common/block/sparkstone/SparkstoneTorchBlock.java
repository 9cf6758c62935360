/*
 * A standing torch that blinks while the block under it has no signal: one lit tick, then period
 * minus one dark ticks, so a pulse starts every period ticks. Placement books the first tick a
 * full period ahead, and each tick books the next. A signal on the block below breaks the chain
 * and leaves the torch dark until a neighbour change finds the signal gone and books a fresh tick.
 * While lit it gives weak power on every side except its support and strong power upward, and
 * clicking cycles the period.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SparkstoneTorchBlock extends Block {

    public static final EnumProperty<SparkstonePeriod> PERIOD = EnumProperty.m_61587_("period", SparkstonePeriod.class);
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    /**
     * Thin post, 4 pixels square and 10 high, centred in the cell.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(6.0, 0.0, 6.0, 10.0, 10.0, 10.0);

    public SparkstoneTorchBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(PERIOD, SparkstonePeriod.MEDIUM)
                .m_61124_(LIT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(PERIOD, LIT);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        return level.m_8055_(below).m_60783_(level, below, Direction.UP);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Always the default state: MEDIUM and unlit.
        return this.m_49966_();
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (!this.m_7898_(state, level, pos)) {
            level.m_46961_(pos, true);
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Skipped when the old state was already this block, so LIT or PERIOD changes made through
        // setBlock don't add a tick to the running chain.
        if (!level.f_46443_ && !oldState.m_60713_(this)) {
            level.m_186460_(pos, this, state.m_61143_(PERIOD).period);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A signal on the block below halts blinking: a lit torch goes dark and no further tick is
        // booked, which ends the chain.
        if (isAttachedBlockPowered(level, pos)) {
            if (state.m_61143_(LIT)) {
                level.m_7731_(pos, state.m_61124_(LIT, false), 3);
                level.m_46672_(pos, this);
                // The block above is notified so that its strong power drops as well.
                level.m_46672_(pos.m_7494_(), this);
            }
            return;
        }

        int period = state.m_61143_(PERIOD).period;

        if (state.m_61143_(LIT)) {
            level.m_7731_(pos, state.m_61124_(LIT, false), 3);
            level.m_46672_(pos, this);
            // Example FAST: 1 lit tick plus 7 dark ones, so each pulse starts 8 ticks after the
            // last; VERY_SLOW waits 63.
            level.m_186460_(pos, this, period - 1);
            // The strongly powered block above passes the change on; this runs after the
            // schedule, since that block's update reaches this torch too and must find it pending.
            level.m_46672_(pos.m_7494_(), this);
        } else {
            level.m_7731_(pos, state.m_61124_(LIT, true), 3);
            level.m_46672_(pos, this);
            // The lit pulse lasts a single tick
            level.m_186460_(pos, this, 1);
            level.m_46672_(pos.m_7494_(), this);
        }
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (!this.m_7898_(state, level, pos)) {
            level.m_46961_(pos, true);
            return;
        }
        if (!isAttachedBlockPowered(level, pos)) {
            // Restarts the chain after the signal ends by waiting a full period; the pending check
            // avoids stacking ticks onto a cycle that is still running.
            if (!level.m_183326_().m_183582_(pos, this)) {
                level.m_186460_(pos, this, state.m_61143_(PERIOD).period);
            }
        }
    }

    /**
     * True when the block below receives a signal from any side, through m_276867_.
     */
    protected boolean isAttachedBlockPowered(Level level, BlockPos pos) {
        return level.m_276867_(pos.m_7495_());
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Weak 15 while lit, but not toward the support: a querier below asks with UP, so the
        // torch never powers the block whose signal would halt it.
        return state.m_61143_(LIT) && direction != Direction.UP ? 15 : 0;
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Strong power only goes into the block above, which asks with DOWN; other faces give
        // weak power only.
        return direction == Direction.DOWN ? this.m_6378_(state, level, pos, direction) : 0;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_) {
            // Steps through FACE order FAST, MEDIUM, SLOW, VERY_SLOW and back to FAST. A tick that
            // is already booked keeps its old delay, so the new value applies from the next
            // booking.
            SparkstonePeriod current = state.m_61143_(PERIOD);
            SparkstonePeriod next = current.next();
            level.m_7731_(pos, state.m_61124_(PERIOD, next), 3);
            level.m_5594_(null, pos, SoundEvents.f_12444_, SoundSource.BLOCKS, 0.3F, 0.6F);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // A lit torch shows one particle at the cell centre, 0.7 above its base; a dark one shows
        // nothing.
        if (!state.m_61143_(LIT)) return;
        double x = pos.m_123341_() + 0.5;
        double y = pos.m_123342_() + 0.7;
        double z = pos.m_123343_() + 0.5;
        level.m_7106_(ParticleTypes.f_123810_, x, y, z, 0.0, 0.0, 0.0);
    }
}
