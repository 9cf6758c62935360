/*
 * A wall-mounted form of the blinking torch with the same cycle of one lit tick and period minus
 * one dark ticks, halted while its wall block has a signal. FACING points away from the wall, so
 * the support sits at pos minus FACING and the block in front at pos plus FACING. The support
 * check, the halting signal, the strong output, the neighbour notification, the shapes and the
 * particle position are all aimed along that axis. Placement is refused when the wall behind
 * cannot hold the torch.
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

public class SparkstoneWallTorchBlock extends Block {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final EnumProperty<SparkstonePeriod> PERIOD = EnumProperty.m_61587_("period", SparkstonePeriod.class);
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    /**
     * Each box hugs the wall side: facing NORTH, the wall lies south, so the box spans z 11 to 16,
     * and the others mirror it.
     */
    protected static final VoxelShape SHAPE_NORTH = Block.m_49796_(5.5, 3.0, 11.0, 10.5, 13.0, 16.0);
    protected static final VoxelShape SHAPE_SOUTH = Block.m_49796_(5.5, 3.0, 0.0, 10.5, 13.0, 5.0);
    protected static final VoxelShape SHAPE_WEST = Block.m_49796_(11.0, 3.0, 5.5, 16.0, 13.0, 10.5);
    protected static final VoxelShape SHAPE_EAST = Block.m_49796_(0.0, 3.0, 5.5, 5.0, 13.0, 10.5);

    public SparkstoneWallTorchBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(PERIOD, SparkstonePeriod.MEDIUM)
                .m_61124_(LIT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, PERIOD, LIT);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Any facing not listed falls back to the north box.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case WEST -> SHAPE_WEST;
            case EAST -> SHAPE_EAST;
            default -> SHAPE_NORTH;
        };
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction facing = state.m_61143_(FACING);
        // The wall block lies one step against FACING and must hold the torch on its face pointing
        // along FACING.
        BlockPos attachedPos = pos.m_121945_(facing.m_122424_());
        return level.m_8055_(attachedPos).m_60783_(level, attachedPos, facing);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Faces opposite the context's horizontal direction. Returning null refuses placement when
        // the wall behind cannot hold the torch.
        Direction dir = context.m_8125_().m_122424_();
        BlockState state = this.m_49966_().m_61124_(FACING, dir);
        return m_7898_(state, context.m_43725_(), context.m_8083_()) ? state : null;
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
        if (!level.f_46443_ && !oldState.m_60713_(this)) {
            // Only a fresh placement books the first tick, a full period ahead; state changes of
            // this same block do not.
            level.m_186460_(pos, this, state.m_61143_(PERIOD).period);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A signal on the wall block halts blinking and leaves the torch dark without booking
        // another tick.
        if (isAttachedBlockPowered(level, pos, state)) {
            if (state.m_61143_(LIT)) {
                level.m_7731_(pos, state.m_61124_(LIT, false), 3);
                level.m_46672_(pos, this);
                // The block in front is the one strongly powered, so it is the one notified.
                level.m_46672_(pos.m_121945_(state.m_61143_(FACING)), this);
            }
            return;
        }

        int period = state.m_61143_(PERIOD).period;

        if (state.m_61143_(LIT)) {
            level.m_7731_(pos, state.m_61124_(LIT, false), 3);
            level.m_46672_(pos, this);
            // Example SLOW: 1 lit tick and 31 dark ones give a pulse every 32 ticks.
            level.m_186460_(pos, this, period - 1);
            // The strongly powered block in front passes the change on; this runs after the
            // schedule, since that block's update reaches this torch too and must find it pending.
            level.m_46672_(pos.m_121945_(state.m_61143_(FACING)), this);
        } else {
            level.m_7731_(pos, state.m_61124_(LIT, true), 3);
            level.m_46672_(pos, this);
            // The lit pulse lasts a single tick
            level.m_186460_(pos, this, 1);
            level.m_46672_(pos.m_121945_(state.m_61143_(FACING)), this);
        }
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (!this.m_7898_(state, level, pos)) {
            level.m_46961_(pos, true);
            return;
        }
        if (!isAttachedBlockPowered(level, pos, state)) {
            // Books a full period once the wall has lost its signal, unless a tick is already
            // pending.
            if (!level.m_183326_().m_183582_(pos, this)) {
                level.m_186460_(pos, this, state.m_61143_(PERIOD).period);
            }
        }
    }

    private boolean isAttachedBlockPowered(Level level, BlockPos pos, BlockState state) {
        Direction facing = state.m_61143_(FACING);
        // Reads whether the wall block behind the torch receives any signal.
        return level.m_276867_(pos.m_121945_(facing.m_122424_()));
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Weak 15 while lit on every side except toward the wall. The wall block at pos minus
        // FACING asks with FACING, so the torch never powers the support whose signal would halt
        // it.
        return state.m_61143_(LIT) && direction != state.m_61143_(FACING) ? 15 : 0;
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        Direction facing = state.m_61143_(FACING);
        // Strong power only goes into the block in front of the torch, away from its wall.
        return direction == facing.m_122424_() ? this.m_6378_(state, level, pos, direction) : 0;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_) {
            SparkstonePeriod current = state.m_61143_(PERIOD);
            // Cycles PERIOD as the standing torch does; the change applies from the next booked
            // tick.
            SparkstonePeriod next = current.next();
            level.m_7731_(pos, state.m_61124_(PERIOD, next), 3);
            level.m_5594_(null, pos, SoundEvents.f_12444_, SoundSource.BLOCKS, 0.3F, 0.6F);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (!state.m_61143_(LIT)) return;
        Direction facing = state.m_61143_(FACING);
        // Moves the particle 0.27 blocks along FACING from the centre, away from the wall. Facing
        // EAST, for example, puts it at x + 0.77, y + 0.7, z + 0.5.
        double x = pos.m_123341_() + 0.5 + 0.27 * facing.m_122429_();
        double y = pos.m_123342_() + 0.7;
        double z = pos.m_123343_() + 0.5 + 0.27 * facing.m_122431_();
        level.m_7106_(ParticleTypes.f_123810_, x, y, z, 0.0, 0.0, 0.0);
    }
}
