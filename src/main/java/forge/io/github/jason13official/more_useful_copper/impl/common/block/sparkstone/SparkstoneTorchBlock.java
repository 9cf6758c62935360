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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// Like a redstone torch: emits power from the top while LIT.
public class SparkstoneTorchBlock extends Block {
    /**
     * Ticks between pulses; 1 of them is spent LIT.
     */
    public static final EnumProperty<SparkstonePeriod> PERIOD = EnumProperty.m_61587_("period", SparkstonePeriod.class);
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    protected static final VoxelShape SHAPE = Block.m_49796_(6.0, 0.0, 6.0, 10.0, 10.0, 10.0);

    public SparkstoneTorchBlock(BlockBehaviour.Properties props) {
        super(props);
        m_49959_(this.f_49792_.m_61090_().m_61124_(PERIOD, SparkstonePeriod.MEDIUM).m_61124_(LIT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(PERIOD, LIT);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Attach to the top of the block below
        BlockPos below = pos.m_7495_();
        return level.m_8055_(below).m_60783_(level, below, Direction.UP);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Always placed with the MEDIUM period and unlit; clicking changes the period afterward.
        return this.m_49966_();
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState nbr, LevelAccessor level, BlockPos pos, BlockPos nbrPos) {
        if (!m_7898_(state, level, pos)) level.m_46961_(pos, true);
        return super.m_7417_(state, dir, nbr, level, pos, nbrPos);
    }

    // Kick the cycle on placement
    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        if (!level.f_46443_ && !oldState.m_60713_(this)) {
            // Starts the pulse loop without waiting for a neighbor update; the first flash comes
            // one full period after placement.
            level.m_186460_(pos, this, state.m_61143_(PERIOD).period);
        }
    }

    // Auto-cycle: if not powered, pulse ON; after 1 tick we auto-off.
    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A powered support stops the loop: it switches off and schedules nothing, so only a later
        // neighbor update restarts it.
        if (isAttachedBlockPowered(level, pos)) {
            // If the supporting block is powered, hold OFF and don't reschedule.
            if (state.m_61143_(LIT)) {
                level.m_7731_(pos, state.m_61124_(LIT, false), 3);
                level.m_46672_(pos, this);
                level.m_46672_(pos.m_7494_(), this);
            }
            return;
        }

        int period = state.m_61143_(PERIOD).period;

        if (state.m_61143_(LIT)) {
            // ON -> OFF, then schedule the next ON after (period - 1)
            level.m_7731_(pos, state.m_61124_(LIT, false), 3);
            level.m_46672_(pos, this);
            // 1 tick ON plus period - 1 ticks OFF gives one pulse per period, for example 1 + 15 =
            // 16 ticks for MEDIUM.
            level.m_186460_(pos, this, period - 1);
            // The strongly powered block above passes the change on; this runs after the
            // schedule, since that block's update reaches this torch too and must find it pending.
            level.m_46672_(pos.m_7494_(), this);
        } else {
            // OFF -> ON and auto-off after 1 tick.
            level.m_7731_(pos, state.m_61124_(LIT, true), 3);
            level.m_46672_(pos, this);
            level.m_186460_(pos, this, 1);
            level.m_46672_(pos.m_7494_(), this);
        }
    }

    // Re-arm the cycle on neighbor updates unless the support is powered
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos neighborPos, boolean movedByPiston) {
        if (!m_7898_(state, level, pos)) {
            level.m_46961_(pos, true);
            return;
        }
        if (!isAttachedBlockPowered(level, pos)) {
            // The pending-tick check keeps neighbor updates, including those from its own pulse,
            // from stacking a second loop on top of the running one.
            if (!level.m_183326_().m_183582_(pos, this)) {
                level.m_186460_(pos, this, state.m_61143_(PERIOD).period);
            }
        }
    }

    // Whether the supporting block below is powered
    protected boolean isAttachedBlockPowered(Level level, BlockPos pos) {
        BlockPos attachedTo = pos.m_7495_();
        // Any power reaching the support block counts, including power the torch itself sends into
        // it.
        return level.m_276867_(attachedTo);
    }

    @Override public boolean m_7899_(BlockState state) {return true;}

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction side) {
        // While lit, every face except UP gives 15; the strong signal below narrows this further.
        return state.m_61143_(LIT) && side != Direction.UP ? 15 : 0;
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction side) {
        // Strong power only into the block above, since DOWN is the side the block above asks
        // from.
        return side == Direction.DOWN ? m_6378_(state, level, pos, side) : 0;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_) {
            // Clicking only changes the period; the new value is used when the next tick is
            // scheduled.
            SparkstonePeriod next = state.m_61143_(PERIOD).next();
            level.m_7731_(pos, state.m_61124_(PERIOD, next), 3);
            level.m_5594_(null, pos, SoundEvents.f_12444_, SoundSource.BLOCKS, 0.3f, 0.6f);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    // Particle above the torch while lit
    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Client-side display only; unlit torches emit nothing.
        if (!state.m_61143_(LIT)) return;
        double x = pos.m_123341_() + 0.5D;
        double y = pos.m_123342_() + 0.7D;
        double z = pos.m_123343_() + 0.5D;
        level.m_7106_(ParticleTypes.f_123810_, x, y, z, 0.0D, 0.0D, 0.0D);
    }
}
