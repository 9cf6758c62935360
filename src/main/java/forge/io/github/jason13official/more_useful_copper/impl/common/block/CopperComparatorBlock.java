/*
 * A redstone comparator that oxidizes in stages, can be waxed, can be waterlogged, and keeps its
 * output strength in a CopperComparatorBlockEntity rather than in block state. Rear input comes
 * from m_7312_, which can look one block further back to an analog source or a single matching
 * item frame, and side input comes from m_276835_. Both feed calculateOutputSignal and m_7320_.
 * When m_7321_ finds that the new signal or the powered flag differs from what is stored, it
 * schedules a 2-tick update. That tick, like a player's mode toggle, runs refreshOutputState,
 * which writes the block entity, fixes the powered property and calls m_52580_. Reads fall back to
 * 0 when the block entity is absent.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block;

import forge.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import forge.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import forge.io.github.jason13official.more_useful_copper.impl.common.block.entity.CopperComparatorBlockEntity;
import forge.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DiodeBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.ComparatorMode;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.ticks.TickPriority;

import org.jetbrains.annotations.Nullable;

/**
 * Each instance is tied to one fixed weatherState; IOxidizableBlock.getNext is looked up by block,
 * so advancing a stage goes through that lookup rather than through any property of this state.
 */
public class CopperComparatorBlock extends DiodeBlock implements IOxidizableBlock, SimpleWaterloggedBlock, EntityBlock {
    public static final EnumProperty<ComparatorMode> MODE = BlockStateProperties.f_61393_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    private final WeatheringCopper.WeatherState weatherState;

    public CopperComparatorBlock(BlockBehaviour.Properties properties, WeatheringCopper.WeatherState weatherState) {
        super(properties);
        this.weatherState = weatherState;
        // The default state sets facing NORTH, f_52496_ false, COMPARE mode and not waterlogged;
        // all four properties must be registered in m_7926_ below for these sets to be valid.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(f_52496_, false)
                .m_61124_(MODE, ComparatorMode.COMPARE)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Random ticks go straight to m_220947_, and m_6724_ below decides whether random ticks
        // are requested at all.
        this.m_220947_(state, level, pos, random);
    }

    // Only ticks randomly while there is a further oxidation stage to reach
    public boolean m_6724_(BlockState state) {
        return IOxidizableBlock.getNext(state.m_60734_()).isPresent();
    }

    @Override
    public WeatheringCopper.WeatherState m_142297_() {
        return this.weatherState;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // WATERLOGGED is true only when the fluid read from the placement context has type
        // Fluids.f_76193_; any other fluid, or none, places it dry.
        return super.m_5573_(context).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // While waterlogged, every neighbor update schedules a tick for that fluid at this
            // position, using the delay the fluid reports from m_6718_.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        return super.m_7417_(state, direction, neighborState, level, pos, neighbourPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Waterlogged states report the f_76193_ fluid state; dry states keep the parent's answer.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CopperComparatorBlockEntity(pos, state);
    }

    @Override
    protected int m_6112_(BlockState state) {
        // Every state returns 2, the same value used as the tick delay in m_7321_.
        return 2;
    }

    @Override
    protected int m_5968_(BlockGetter level, BlockPos pos, BlockState state) {
        BlockEntity blockEntity = level.m_7702_(pos);
        // Output is read from the block entity, not from block state, so a missing or different
        // block entity yields 0.
        return blockEntity instanceof CopperComparatorBlockEntity ? ((CopperComparatorBlockEntity) blockEntity).getOutputSignal() : 0;
    }

    /**
     * Output rule: with rear input and strongest side input, the result is 0 if rear is 0 or side >
     * rear; otherwise subtract mode gives rear - side and compare mode gives rear. For example,
     * rear=10, side=4 gives 6 in subtract mode and 10 in compare mode.
     */
    private int calculateOutputSignal(Level level, BlockPos pos, BlockState state) {
        int rear = m_7312_(level, pos, state);
        if (rear == 0) {
            return 0;
        } else {
            int side = m_276835_(level, pos, state);
            // Equal inputs pass this check: rear=5, side=5 gives 0 in subtract mode and 5 in
            // compare mode.
            if (side > rear) {
                return 0;
            } else {
                return state.m_61143_(MODE) == ComparatorMode.SUBTRACT ? rear - side : rear;
            }
        }
    }

    /**
     * The powered rule matches calculateOutputSignal: powered when rear exceeds side, and on a tie
     * only in compare mode. For example, rear=5, side=5 is powered in compare mode (output 5) but
     * not in subtract mode (output 0).
     */
    protected boolean m_7320_(Level level, BlockPos pos, BlockState state) {
        int rear = this.m_7312_(level, pos, state);
        if (rear == 0) {
            return false;
        } else {
            int side = this.m_276835_(level, pos, state);
            if (rear > side) {
                return true;
            } else {
                return rear == side && state.m_61143_(MODE) == ComparatorMode.COMPARE;
            }
        }
    }

    // Reads the analog signal of the block behind, or through a solid block from a container or item frame
    @Override
    protected int m_7312_(Level level, BlockPos pos, BlockState state) {
        // Starts from the parent's rear reading, which is replaced outright when the block
        // directly behind passes m_60807_.
        int signal = super.m_7312_(level, pos, state);
        Direction direction = state.m_61143_(f_54117_);
        BlockPos behindPos = pos.m_121945_(direction);
        BlockState behindState = level.m_8055_(behindPos);
        if (behindState.m_60807_()) {
            signal = behindState.m_60674_(level, behindPos);
        } else if (signal < 15 && behindState.m_60796_(level, behindPos)) {
            behindPos = behindPos.m_121945_(direction);
            behindState = level.m_8055_(behindPos);
            ItemFrame itemFrame = this.getItemFrame(level, direction, behindPos);
            // Integer.MIN_VALUE marks "no source". The larger of the frame's m_31824_ and the far
            // block's m_60674_ wins. If the frame gives 3 and the block has no source, the result
            // is 3; if both are missing, the earlier signal stays.
            int found = Math.max(itemFrame == null ? Integer.MIN_VALUE : itemFrame.m_31824_(), behindState.m_60807_() ? behindState.m_60674_(level, behindPos) : Integer.MIN_VALUE);
            if (found != Integer.MIN_VALUE) {
                signal = found;
            }
        }

        return signal;
    }

    @Nullable
    private ItemFrame getItemFrame(Level level, Direction facing, BlockPos pos) {
        // The search covers the one-block box at pos and keeps only frames whose m_6350_ equals
        // the comparator's facing.
        List<ItemFrame> frames = level.m_6443_(ItemFrame.class, new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1), (itemFrame) -> {
            return itemFrame != null && itemFrame.m_6350_() == facing;
        });
        // Zero matches and several matches both give null, so two qualifying frames in one block
        // contribute nothing.
        return frames.size() == 1 ? frames.get(0) : null;
    }

    protected void m_7321_(Level level, BlockPos pos, BlockState state) {
        // Nothing is scheduled when m_183588_ reports true for this block at pos.
        if (!level.m_183326_().m_183588_(pos, this)) {
            int newSignal = this.calculateOutputSignal(level, pos, state);
            BlockEntity blockEntity = level.m_7702_(pos);
            int oldSignal = blockEntity instanceof CopperComparatorBlockEntity ? ((CopperComparatorBlockEntity) blockEntity).getOutputSignal() : 0;
            // A tick is queued only when the stored signal would change or the powered property
            // disagrees with m_7320_; a missing block entity counts as a stored 0.
            if (newSignal != oldSignal || (state.m_61143_(f_52496_)) != this.m_7320_(level, pos, state)) {
                // The delay of 2 matches m_6112_. Priority is HIGH when m_52573_ holds, otherwise
                // NORMAL.
                TickPriority priority = this.m_52573_(level, pos, state) ? TickPriority.HIGH : TickPriority.NORMAL;
                level.m_186464_(pos, this, 2, priority);
            }
        }
    }

    /**
     * The new signal is stored in the block entity before the powered property is changed and
     * before m_52580_ runs, so m_5968_ already returns it during that work.
     */
    protected void refreshOutputState(Level level, BlockPos pos, BlockState state) {
        int newSignal = this.calculateOutputSignal(level, pos, state);
        BlockEntity blockEntity = level.m_7702_(pos);
        int oldSignal = 0;
        if (blockEntity instanceof CopperComparatorBlockEntity copperComparatorBlockEntity) {
            oldSignal = copperComparatorBlockEntity.getOutputSignal();
            copperComparatorBlockEntity.setOutputSignal(newSignal);
        }

        // In compare mode the powered check and m_52580_ run even when the signal is unchanged; in
        // subtract mode an unchanged signal ends the update here.
        if (oldSignal != newSignal || state.m_61143_(MODE) == ComparatorMode.COMPARE) {
            boolean shouldBePowered = this.m_7320_(level, pos, state);
            boolean powered = state.m_61143_(f_52496_);
            if (powered && !shouldBePowered) {
                level.m_7731_(pos, state.m_61124_(f_52496_, false), 2);
            } else if (!powered && shouldBePowered) {
                level.m_7731_(pos, state.m_61124_(f_52496_, true), 2);
            }

            // m_52580_ receives the state from before any powered change, not the state just
            // written.
            this.m_52580_(level, pos, state);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Ticks scheduled by m_7321_ arrive here and recompute and store the output.
        refreshOutputState(level, pos, state);
    }

    @Override
    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int power) {
        // The parent's result is discarded; the answer is the block entity's m_7531_, or false
        // when there is no block entity.
        super.m_8133_(state, level, pos, id, power);
        BlockEntity blockEntity = level.m_7702_(pos);
        return blockEntity != null && blockEntity.m_7531_(id, power);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // super is not called, so this list must name every property the default state and other
        // methods use.
        builder.m_61104_(f_54117_, MODE, f_52496_, WATERLOGGED);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Nothing happens unless the player's m_150110_().f_35938_ is true; in that case the
        // result is PASS.
        if (!player.m_150110_().f_35938_) {
            return InteractionResult.PASS;
        } else {
            ItemStack stackInHand = player.m_21120_(hand);
            // Returning PASS here lets the held item's own use run. Oxidizer-tagged items pass
            // unless the block is already OXIDIZED, and scraper-tagged items always pass.
            if (stackInHand.m_204117_(ModItemTags.MANUAL_OXIDIZER) && this.weatherState != WeatheringCopper.WeatherState.OXIDIZED) return InteractionResult.PASS;
            if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) return InteractionResult.PASS;
            // A non-null result means waxing handled the click, so the mode is left as it is.
            InteractionResult waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stackInHand);
            if (waxResult != null) return waxResult;
            // The mode is cycled on the local state first, so the sound pitch, the stored state
            // and refreshOutputState all see the new mode; for example, COMPARE to SUBTRACT plays
            // pitch 0.55.
            state = state.m_61122_(MODE);
            float pitch = state.m_61143_(MODE) == ComparatorMode.SUBTRACT ? 0.55F : 0.5F;
            level.m_5594_(player, pos, SoundEvents.f_11762_, SoundSource.BLOCKS, 0.3F, pitch);
            level.m_7731_(pos, state, 2);
            this.refreshOutputState(level, pos, state);
            return InteractionResult.m_19078_(level.f_46443_);
        }
    }
}
