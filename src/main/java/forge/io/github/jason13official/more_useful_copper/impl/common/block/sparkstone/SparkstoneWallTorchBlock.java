/*
 * Runs a wall-mounted pulse source. While the block it hangs on is unpowered, it lights for one
 * scheduled tick and stays dark for the rest of its period, so one full cycle spans exactly the
 * period. Placement schedules the first tick, and each scheduled tick flips LIT and schedules the
 * next. Neighbour updates re-arm the cycle only when no tick is pending, and a powered support
 * halts it until a later update. Using the block steps PERIOD, and support is rechecked on both
 * shape and neighbour updates.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone;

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

// Like a redstone wall torch: emits power from its side/top while LIT
public class SparkstoneWallTorchBlock extends Block {

    /**
     * Points away from the wall; the support always sits one block in the opposite direction, as
     * both the attachment and power checks compute it.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final EnumProperty<SparkstonePeriod> PERIOD = EnumProperty.m_61587_("period", SparkstonePeriod.class);
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    // Simple wall-attached shapes
    protected static final VoxelShape SHAPE_NORTH = Block.m_49796_(5.5D, 3.0D, 11.0D, 10.5D, 13.0D, 16.0D);
    /**
     * Each box hugs the edge where the support is, so SHAPE_SOUTH spans z 0 to 5, against the
     * northern support of a south-facing torch.
     */
    protected static final VoxelShape SHAPE_SOUTH = Block.m_49796_(5.5D, 3.0D, 0.0D, 10.5D, 13.0D, 5.0D);
    protected static final VoxelShape SHAPE_WEST = Block.m_49796_(11.0D, 3.0D, 5.5D, 16.0D, 13.0D, 10.5D);
    protected static final VoxelShape SHAPE_EAST = Block.m_49796_(0.0D, 3.0D, 5.5D, 5.0D, 13.0D, 10.5D);

    public SparkstoneWallTorchBlock(BlockBehaviour.Properties props) {
        super(props);
        // Defaults to dark and MEDIUM, so a freshly placed torch first lights 16 ticks after
        // placement.
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(PERIOD, SparkstonePeriod.MEDIUM)
                .m_61124_(LIT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, PERIOD, LIT);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case WEST -> SHAPE_WEST;
            case EAST -> SHAPE_EAST;
            default -> SHAPE_NORTH;
        };
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction dir = state.m_61143_(FACING);
        // Support is the side opposite the face we're on
        BlockPos support = pos.m_121945_(dir.m_122424_());
        // Asks whether the support's face pointing back at the torch is sturdy; for FACING EAST
        // the support is the block to the west and its east face is tested.
        return level.m_8055_(support).m_60783_(level, support, dir);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Face away from the wall the player looks at (if it supports the torch)
        Direction clickedFace = ctx.m_8125_().m_122424_();
        BlockState state = this.m_49966_().m_61124_(FACING, clickedFace);
        // The context direction is reversed, so the support lies in that direction from the new
        // position; an unsupported result yields null and no state is placed.
        return m_7898_(state, ctx.m_43725_(), ctx.m_8083_()) ? state : null;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState nbr, LevelAccessor level, BlockPos pos, BlockPos nbrPos) {
        if (!m_7898_(state, level, pos)) level.m_46961_(pos, true);
        return super.m_7417_(state, dir, nbr, level, pos, nbrPos);
    }

    @Override // Kick the cycle like the floor torch
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // Every LIT or PERIOD change re-sets this block's own state and arrives here with an old
        // state of the same block; this check keeps those changes from scheduling extra ticks.
        if (!level.f_46443_ && !oldState.m_60713_(this)) {
            level.m_186460_(pos, this, state.m_61143_(PERIOD).period);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Nothing is scheduled on this branch, so the cycle stays stopped until a neighbour update
        // finds the support unpowered again.
        if (isAttachedBlockPowered(level, pos, state)) {
            if (state.m_61143_(LIT)) {
                level.m_7731_(pos, state.m_61124_(LIT, false), 3);
                level.m_46672_(pos, this);
                // The block in front is strongly powered, so it is updated too, to pass the drop
                // on.
                level.m_46672_(pos.m_121945_(state.m_61143_(FACING)), this);
            }
            return;
        }
        int period = state.m_61143_(PERIOD).period;
        // With MEDIUM, the torch lights at tick t, goes dark at t+1 and lights again at t+1+15 =
        // t+16: one one-tick pulse every 16 ticks.
        if (state.m_61143_(LIT)) {
            // ON -> OFF, re-arm next ON after (period - 1)
            level.m_7731_(pos, state.m_61124_(LIT, false), 3);
            level.m_46672_(pos, this);
            // The smallest period is 8, so this delay is at least 7.
            level.m_186460_(pos, this, period - 1);
            // The strongly powered block in front passes the change on; this runs after the
            // schedule, since that block's update reaches this torch too and must find it pending.
            level.m_46672_(pos.m_121945_(state.m_61143_(FACING)), this);
        } else {
            // OFF -> ON, auto-OFF after 1 tick.
            level.m_7731_(pos, state.m_61124_(LIT, true), 3);
            level.m_46672_(pos, this);
            level.m_186460_(pos, this, 1);
            level.m_46672_(pos.m_121945_(state.m_61143_(FACING)), this);
        }
    }

    // Re-arm the cycle on neighbor updates
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos neighborPos, boolean movedByPiston) {
        if (!m_7898_(state, level, pos)) {
            level.m_46961_(pos, true);
            return;
        }
        // Don't schedule if the support is powered
        if (!isAttachedBlockPowered(level, pos, state)) {
            // Self-caused updates from LIT changes land here while the next tick is pending, so
            // they add nothing; a pending tick keeps the delay it was given even after PERIOD
            // changes.
            if (!level.m_183326_().m_183582_(pos, this)) {
                // A full period here, not one tick, so a re-armed cycle waits before its first
                // pulse.
                level.m_186460_(pos, this, state.m_61143_(PERIOD).period);
            }
        }
    }

    // Whether the supporting block is powered
    private boolean isAttachedBlockPowered(Level level, BlockPos pos, BlockState state) {
        Direction dir = state.m_61143_(FACING);
        BlockPos support = pos.m_121945_(dir.m_122424_());
        // Tests the same support block as the attachment check, so a torch on a powered wall goes
        // dark and stops.
        return level.m_276867_(support);
    }

    @Override public boolean m_7899_(BlockState state) {return true;}

    /**
     * For FACING NORTH, the southern support asks with side NORTH and gets 0; every other
     * neighbour gets 15 while lit.
     */
    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction side) {
        // Signal on every side but the wall while lit
        return state.m_61143_(LIT) && side != state.m_61143_(FACING) ? 15 : 0;
    }

    /**
     * For FACING NORTH, the block to the north asks with side SOUTH and receives 15 while lit.
     */
    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction side) {
        // Strong power only toward the side opposite the facing
        Direction facing = state.m_61143_(FACING);
        // Strong power only into the block in front of the torch, never its wall.
        return side == facing.m_122424_() ? m_6378_(state, level, pos, side) : 0;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_) {
            // The new period is read at the next scheduling, so a tick already pending keeps its
            // old delay.
            SparkstonePeriod next = state.m_61143_(PERIOD).next();
            level.m_7731_(pos, state.m_61124_(PERIOD, next), 3);
            level.m_5594_(null, pos, SoundEvents.f_12444_, SoundSource.BLOCKS, 0.3f, 0.6f);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    // Particle offset to the side by facing while lit
    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (!state.m_61143_(LIT)) return;
        Direction dir = state.m_61143_(FACING);
        double x = pos.m_123341_() + 0.5D + 0.27D * dir.m_122429_();
        // Same height as the floor torch's particle; only x and z lean out from the wall.
        double y = pos.m_123342_() + 0.7D;
        double z = pos.m_123343_() + 0.5D + 0.27D * dir.m_122431_();
        level.m_7106_(ParticleTypes.f_123810_, x, y, z, 0.0D, 0.0D, 0.0D);
    }
}
