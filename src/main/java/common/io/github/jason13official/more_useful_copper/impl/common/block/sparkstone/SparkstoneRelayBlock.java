/*
 * A flat floor block that waits out its period once a redstone signal reaches its sides, back or
 * bottom, then sends one single-tick pulse out of its front and makes a dispenser placed there
 * dispense. A neighbour change starts the delay by booking a tick. The first tick sets POWERED and
 * books a second one tick later, and the second fires the dispenser and clears POWERED. The
 * pending-tick check and the POWERED flag together keep further updates from restarting a cycle
 * that is already running. Clicking turns the block to face another way.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone;

import common.io.github.jason13official.more_useful_copper.api.common.mixin.DispenserAccessor;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SparkstoneRelayBlock extends Block {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
    /**
     * Delay before the pulse; placed relays start at MEDIUM, 16 ticks, because placement only
     * changes FACING.
     */
    public static final EnumProperty<SparkstonePeriod> PERIOD = EnumProperty.m_61587_("period", SparkstonePeriod.class);

    /**
     * Full-width plate one pixel high, used as the shape for every state.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(1.0, 0.0, 1.0, 15.0, 1.0, 15.0);

    public SparkstoneRelayBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(PERIOD, SparkstonePeriod.MEDIUM)
                .m_61124_(POWERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, POWERED, PERIOD);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // The relay survives only while the block below can hold it on its upward face.
        BlockPos below = pos.m_7495_();
        return level.m_8055_(below).m_60783_(level, below, Direction.UP);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Facing is the context's horizontal direction, reversed when a player is present and
        // m_6144_ holds; with no player the plain direction is used.
        if (context.m_43723_() != null && context.m_43723_().m_6144_()) {
            return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
        }
        return this.m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Breaks with drops once support is gone, but still hands back the superclass's shape
        // update.
        if (!this.m_7898_(state, level, pos)) {
            level.m_46961_(pos, true);
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Checked first, so an unsupported relay is destroyed instead of booking a pulse.
        if (!this.m_7898_(state, level, pos)) {
            level.m_46961_(pos, true);
            return;
        }
        // Runs only on the server, only while idle and only with an input signal. The pending
        // check stops repeated updates during the delay from rebooking it, so the first signal
        // fixes the timing. Example: a MEDIUM relay signalled at tick t pulses at t+16 and
        // dispenses at t+17.
        if (!level.f_46443_ && !state.m_61143_(POWERED) && this.hasSignalOnNonFacingFaces(level, pos, state)) {
            if (!((ServerLevel) level).m_183326_().m_183582_(pos, this)) {
                level.m_186460_(pos, this, state.m_61143_(PERIOD).period);
            }
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // First stage: turns on for exactly one tick and notifies neighbours so the block in front
        // sees the 15 signal.
        if (!state.m_61143_(POWERED)) {
            level.m_7731_(pos, state.m_61124_(POWERED, true), 3);
            level.m_186460_(pos, this, 1);
            level.m_46672_(pos, this);
        } else {
            // Second stage: the block one step along FACING is made to dispense directly through
            // the accessor, and then the relay turns off.
            Direction facing = state.m_61143_(FACING);
            BlockPos relative = pos.m_121945_(facing);
            Block block = level.m_8055_(relative).m_60734_();

            if (block instanceof DispenserBlock) {
                ((DispenserAccessor) block).more_useful_copper$doDispense(level, relative);
            }
            level.m_7731_(pos, state.m_61124_(POWERED, false), 3);
            level.m_46672_(pos, this);
        }
    }

    /**
     * Reads the three horizontal neighbours other than the front, the back included, and then the
     * block below asked with DOWN; the top face is never read.
     */
    private boolean hasSignalOnNonFacingFaces(Level level, BlockPos pos, BlockState state) {
        Direction facing = state.m_61143_(FACING);
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            if (dir == facing) continue;
            if (level.m_277185_(pos.m_121945_(dir), dir) > 0) return true;
        }
        return level.m_277185_(pos.m_7495_(), Direction.DOWN) > 0;
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Gives 15 only while POWERED and only to the block in front, which sits at pos plus
        // FACING and asks with the opposite direction.
        return state.m_61143_(POWERED) && state.m_61143_(FACING).m_122424_() == direction ? 15 : 0;
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Strong output equals weak output, so the block in front is strongly powered during the
        // pulse.
        return this.m_6378_(state, level, pos, direction);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // On the server, steps FACING with m_122427_ and notifies neighbours, since the output
        // side has moved; the client only reports the result.
        if (!level.f_46443_) {
            Direction current = state.m_61143_(FACING);
            Direction next = current.m_122427_();
            level.m_7731_(pos, state.m_61124_(FACING, next), 3);
            level.m_46672_(pos, this);
            level.m_5594_(null, pos, SoundEvents.f_12444_, SoundSource.BLOCKS, 0.3F, 0.6F);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
