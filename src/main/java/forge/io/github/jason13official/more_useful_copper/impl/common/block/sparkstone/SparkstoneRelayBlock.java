package forge.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone;

import forge.io.github.jason13official.more_useful_copper.api.common.mixin.DispenserAccessor;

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

/**
 * Plate that, when any horizontal side other than the front or the block below carries a signal,
 * waits PERIOD ticks, then pulses its front for one tick and fires a dispenser there as the pulse
 * ends.
 */
public class SparkstoneRelayBlock extends Block {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
    public static final EnumProperty<SparkstonePeriod> PERIOD =
            EnumProperty.m_61587_("period", SparkstonePeriod.class);

    // Thin plate resting on top of the block below
    protected static final VoxelShape SHAPE = Block.m_49796_(1.0, 0.0, 1.0, 15.0, 1.0, 15.0);

    public SparkstoneRelayBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(PERIOD, SparkstonePeriod.MEDIUM)
                .m_61124_(POWERED, false));
    }

    // ===== State wiring =====

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, POWERED, PERIOD);
    }

    // ===== Shape & attachment =====

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Needs a block below whose top face is sturdy; otherwise the relay drops as an item.
        BlockPos below = pos.m_7495_();
        return level.m_8055_(below).m_60783_(level, below, Direction.UP);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        Player player = ctx.m_43723_();
        // Sneaking places the relay facing the opposite way, so the pulse goes back toward the
        // player's side.
        if (player != null && player.m_6144_()) {
            return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
        }
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_());
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState nbrState, LevelAccessor level, BlockPos pos, BlockPos nbrPos) {
        // Breaks with drops when the support is gone, but still returns the normal update result.
        if (!m_7898_(state, level, pos)) {
            level.m_46961_(pos, true);
        }
        return super.m_7417_(state, dir, nbrState, level, pos, nbrPos);
    }

    // ===== Scheduling (Sparkstone-style) =====

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        if (!m_7898_(state, level, pos)) {
            level.m_46961_(pos, true);
            return;
        }
        // Runs only on the server while idle, so input arriving during the one-tick ON phase
        // cannot queue another cycle.
        if (!level.f_46443_ && !state.m_61143_(POWERED)) {
            // Any neighbor signal = schedule
            // Signals arriving through the facing side are ignored
            if (hasSignalOnNonFacingFaces(level, pos, state)) {
                // If not already scheduled, schedule a tick with the selected period.
                // Skipping when a tick is already pending keeps repeated neighbor updates from
                // stacking extra pulses; the first schedule wins, using the period read at that
                // moment.
                if (!level.m_183326_().m_183582_(pos, this)) {
                    level.m_186460_(pos, this, state.m_61143_(PERIOD).period);
                }
            }
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // First scheduled tick turns ON; the one-tick follow-up lands in the else branch, so every
        // pulse is exactly one tick wide.
        if (!state.m_61143_(POWERED)) {
            // Power ON pulse
            level.m_7731_(pos, state.m_61124_(POWERED, true), 3);
            // Schedule turn-off after one tick
            level.m_186460_(pos, this, 1);
            level.m_46672_(pos, this); // neighbor update
        } else {
            // Power OFF and fire the dispenser
            Direction facing = state.m_61143_(FACING);
            BlockPos dispenserPos = pos.m_121945_(facing);
            BlockState target = level.m_8055_(dispenserPos);

            // Only a DispenserBlock or a subclass (such as a dropper) is fired; any other block in
            // front just sees the redstone pulse.
            if (target.m_60734_() instanceof DispenserBlock) {
                DispenserAccessor dispenser = (DispenserAccessor) target.m_60734_();
                dispenser.more_useful_copper$doDispense(level, dispenserPos);
            }

            // Turn the relay back off (we keep FACING so direction is unchanged)
            level.m_7731_(pos, state.m_61124_(POWERED, false), 3);
            // Turning off here does not reschedule, so another cycle starts only from a later
            // neighbor update that still finds a live input.
            level.m_46672_(pos, this);
        }
    }

    // ===== Direction-aware signal check & power drive =====

    private boolean hasSignalOnNonFacingFaces(Level level, BlockPos pos, BlockState state) {
        Direction front = state.m_61143_(FACING);

        // All horizontal sides except the front face
        for (Direction side : Direction.Plane.HORIZONTAL) {
            // The front face is skipped so the relay's own output, or a signal fed back from that
            // side, cannot retrigger it.
            if (side == front) continue;
            // Asks with side, pointing from the relay toward the neighbour, as Minecraft does.
            if (level.m_277185_(pos.m_121945_(side), side) > 0) return true;
        }

        // Any powered signal from below
        return level.m_277185_(pos.m_7495_(), Direction.DOWN) > 0;
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true; // emit redstone
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction side) {
        // Strong power only through the FACING side while powered
        return state.m_61143_(POWERED) && state.m_61143_(FACING).m_122424_() == side ? 15 : 0;
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction side) {
        // Same as the strong signal
        return m_6378_(state, level, pos, side);
    }

    // ===== Interaction: rotate the facing =====

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_) {
            // Clicking changes only the facing, never the period, so PERIOD stays at the MEDIUM
            // default set in the constructor.
            Direction next = state.m_61143_(FACING).m_122427_(); // rotate CW around Y
            level.m_7731_(pos, state.m_61124_(FACING, next), 3);
            level.m_46672_(pos, this); // propagate updates after orientation change
            level.m_5594_(null, pos, SoundEvents.f_12444_, SoundSource.BLOCKS, 0.3f, 0.6f);
        }
        // Client reports success so the hand swing shows without changing state there.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
