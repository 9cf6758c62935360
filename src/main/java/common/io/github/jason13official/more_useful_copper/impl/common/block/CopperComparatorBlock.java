/*
 * A redstone comparator block that also has a fixed copper weathering stage, can hold water, and
 * keeps its output strength in a CopperComparatorBlockEntity. calculateOutputSignal and m_7320_
 * both combine the front input from m_7312_ with the side reading from m_276835_. m_7321_
 * schedules a tick only when the stored strength or the powered flag would change. That tick,
 * m_213897_, runs refreshOutputState, which stores the new strength, corrects the powered flag and
 * calls m_52580_. A right-click toggles compare and subtract mode, unless the held item is a
 * tagged tool or waxing applies.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block;

import common.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import common.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import common.io.github.jason13official.more_useful_copper.impl.common.block.entity.CopperComparatorBlockEntity;
import common.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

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

public class CopperComparatorBlock extends DiodeBlock implements IOxidizableBlock, SimpleWaterloggedBlock, EntityBlock {
    public static final EnumProperty<ComparatorMode> MODE = BlockStateProperties.f_61393_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Fixed for each block instance, so a change of stage has to swap the block rather than a
     * state property; m_142297_ returns it and m_6227_ checks it.
     */
    private final WeatheringCopper.WeatherState weatherState;

    public CopperComparatorBlock(BlockBehaviour.Properties blockBehaviourProperties, WeatheringCopper.WeatherState weatherState) {
        super(blockBehaviourProperties);
        this.weatherState = weatherState;
        // All four properties set here must be declared in m_7926_, because setting an undeclared
        // property on a state throws.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(f_52496_, false)
                .m_61124_(MODE, ComparatorMode.COMPARE)
                .m_61124_(WATERLOGGED, false));
    }

    /**
     * Random ticks go straight to m_220947_ with the same arguments.
     */
    public void m_213898_(BlockState blockState, ServerLevel serverLevel, BlockPos blockPos, RandomSource randomSource) {
        m_220947_(blockState, serverLevel, blockPos, randomSource);
    }

    public boolean m_6724_(BlockState state) {
        // True only while getNext finds a later stage, so the last stage stops random ticking.
        return IOxidizableBlock.getNext(state.m_60734_()).isPresent();
    }

    @Override
    public WeatheringCopper.WeatherState m_142297_() {
        return weatherState;
    }

    public BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        FluidState fluidState = blockPlaceContext.m_43725_().m_6425_(blockPlaceContext.m_8083_());
        // The flag is true only when the fluid at the placement position is exactly
        // Fluids.f_76193_; any other fluid leaves the block dry.
        return super.m_5573_(blockPlaceContext).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    public BlockState m_7417_(BlockState blockState, Direction direction, BlockState neighborState, LevelAccessor levelAccessor, BlockPos blockPos, BlockPos neighborPos) {
        if (blockState.m_61143_(WATERLOGGED)) {
            // Schedules a tick for the water held here, using that fluid's own delay, so it keeps
            // reacting after a neighbour change; the parent's shape logic then runs as usual.
            levelAccessor.m_186469_(blockPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(levelAccessor));
        }
        return super.m_7417_(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    public FluidState m_5888_(BlockState blockState) {
        return blockState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(blockState);
    }

    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        // Each placed comparator gets its own block entity, which holds the strength that m_5968_
        // reports.
        return new CopperComparatorBlockEntity(blockPos, blockState);
    }

    protected int m_6112_(BlockState blockState) {
        return 2;
    }

    /**
     * Returns the strength stored by refreshOutputState rather than computing it again; this gives
     * 0 when the entity is missing or of another type.
     */
    protected int m_5968_(BlockGetter blockGetter, BlockPos blockPos, BlockState blockState) {
        BlockEntity blockEntity = blockGetter.m_7702_(blockPos);
        return blockEntity instanceof CopperComparatorBlockEntity ? ((CopperComparatorBlockEntity)blockEntity).getOutputSignal() : 0;
    }

    /**
     * Example: with input 10 and side 4, compare mode gives 10 and subtract mode gives 6. With
     * side 12 the result is 0 in either mode, and with input 0 the side is never read.
     */
    private int calculateOutputSignal(Level level, BlockPos blockPos, BlockState blockState) {
        int inputSignal = this.m_7312_(level, blockPos, blockState);
        if (inputSignal == 0) {
            return 0;
        }
        int sideSignal = this.m_276835_(level, blockPos, blockState);
        if (sideSignal > inputSignal) {
            return 0;
        }
        return blockState.m_61143_(MODE) == ComparatorMode.SUBTRACT ? inputSignal - sideSignal : inputSignal;
    }

    protected boolean m_7320_(Level level, BlockPos blockPos, BlockState blockState) {
        int inputSignal = this.m_7312_(level, blockPos, blockState);
        if (inputSignal == 0) {
            return false;
        }
        int sideSignal = this.m_276835_(level, blockPos, blockState);
        // Example: input 7 and side 7 power the block in compare mode but not in subtract mode,
        // where calculateOutputSignal would give 0.
        return inputSignal > sideSignal || inputSignal == sideSignal && blockState.m_61143_(MODE) == ComparatorMode.COMPARE;
    }

    // Reads an analog signal from the block in front, or through a solid block from a container or item frame behind it.
    protected int m_7312_(Level level, BlockPos blockPos, BlockState blockState) {
        // This parent reading is kept only if neither branch below finds an analog value.
        int signal = super.m_7312_(level, blockPos, blockState);
        Direction direction = blockState.m_61143_(f_54117_);
        BlockPos frontPos = blockPos.m_121945_(direction);
        BlockState frontState = level.m_8055_(frontPos);
        // A front block that passes m_60807_ replaces the signal with its own value, even when
        // that value is lower.
        if (frontState.m_60807_()) {
            signal = frontState.m_60674_(level, frontPos);
        } else if (signal < 15 && frontState.m_60796_(level, frontPos)) {
            frontPos = frontPos.m_121945_(direction);
            frontState = level.m_8055_(frontPos);
            ItemFrame itemFrame = this.getItemFrame(level, direction, frontPos);
            // Integer.MIN_VALUE marks "nothing here", so Math.max picks whichever of the frame and
            // the far block exists. Example: parent reading 8, a frame giving 3 and no container
            // leads to 3.
            int analogSignal = Math.max(itemFrame == null ? Integer.MIN_VALUE : itemFrame.m_31824_(), frontState.m_60807_() ? frontState.m_60674_(level, frontPos) : Integer.MIN_VALUE);
            if (analogSignal != Integer.MIN_VALUE) {
                signal = analogSignal;
            }
        }
        return signal;
    }

    @Nullable
    private ItemFrame getItemFrame(Level level, Direction direction, BlockPos blockPos) {
        // Searches the single-block box at that position for frames whose m_6350_ equals the
        // comparator's direction.
        List<ItemFrame> frames = level.m_6443_(ItemFrame.class, new AABB(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_(), blockPos.m_123341_() + 1, blockPos.m_123342_() + 1, blockPos.m_123343_() + 1), itemFrame -> itemFrame != null && itemFrame.m_6350_() == direction);
        // Zero or several matching frames both give null, so two frames in one spot count as none.
        return frames.size() == 1 ? frames.get(0) : null;
    }

    protected void m_7321_(Level level, BlockPos blockPos, BlockState blockState) {
        // Returns early when the tick container already reports a tick for this block at this
        // position, so no second update is queued.
        if (level.m_183326_().m_183588_(blockPos, this)) {
            return;
        }
        int newSignal = this.calculateOutputSignal(level, blockPos, blockState);
        BlockEntity blockEntity = level.m_7702_(blockPos);
        int currentSignal = blockEntity instanceof CopperComparatorBlockEntity ? ((CopperComparatorBlockEntity)blockEntity).getOutputSignal() : 0;
        // A tick with argument 2 is scheduled if either the stored strength or the powered flag
        // differs from what the current inputs give.
        if (newSignal != currentSignal || blockState.m_61143_(f_52496_) != this.m_7320_(level, blockPos, blockState)) {
            // High priority is used when it feeds another diode, which lets this comparator settle
            // before the diode it feeds.
            TickPriority tickPriority = this.m_52573_(level, blockPos, blockState) ? TickPriority.HIGH : TickPriority.NORMAL;
            level.m_186464_(blockPos, this, 2, tickPriority);
        }
    }

    /**
     * Without a comparator block entity, the old strength counts as 0 and the new strength is not
     * stored anywhere.
     */
    protected void refreshOutputState(Level level, BlockPos blockPos, BlockState blockState) {
        int newSignal = this.calculateOutputSignal(level, blockPos, blockState);
        BlockEntity blockEntity = level.m_7702_(blockPos);
        int oldSignal = 0;
        if (blockEntity instanceof CopperComparatorBlockEntity comparatorBlockEntity) {
            oldSignal = comparatorBlockEntity.getOutputSignal();
            comparatorBlockEntity.setOutputSignal(newSignal);
        }
        // In compare mode the powered flag and the m_52580_ call are refreshed even when the
        // strength is unchanged; in subtract mode they run only when the number changes.
        if (oldSignal != newSignal || blockState.m_61143_(MODE) == ComparatorMode.COMPARE) {
            boolean shouldBePowered = this.m_7320_(level, blockPos, blockState);
            boolean powered = blockState.m_61143_(f_52496_);
            if (powered && !shouldBePowered) {
                level.m_7731_(blockPos, blockState.m_61124_(f_52496_, false), 2);
            } else if (!powered && shouldBePowered) {
                level.m_7731_(blockPos, blockState.m_61124_(f_52496_, true), 2);
            }
            // m_52580_ receives the state read before any change to the powered flag.
            this.m_52580_(level, blockPos, blockState);
        }
    }

    public void m_213897_(BlockState blockState, ServerLevel serverLevel, BlockPos blockPos, RandomSource randomSource) {
        // A scheduled tick does nothing but the refresh.
        this.refreshOutputState(serverLevel, blockPos, blockState);
    }

    public boolean m_8133_(BlockState blockState, Level level, BlockPos blockPos, int id, int param) {
        // The parent's result is discarded; the method returns true only when a block entity
        // exists and accepts this id and param.
        super.m_8133_(blockState, level, blockPos, id, param);
        BlockEntity blockEntity = level.m_7702_(blockPos);
        return blockEntity != null && blockEntity.m_7531_(id, param);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The properties are declared directly with no parent call, so this list must match the
        // defaults set in the constructor.
        builder.m_61104_(f_54117_, MODE, f_52496_, WATERLOGGED);
    }

    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {
        // Players failing the m_150110_().f_35938_ check cannot toggle the mode and get PASS.
        if (!player.m_150110_().f_35938_) {
            return InteractionResult.PASS;
        }
        ItemStack stackInHand = player.m_21120_(interactionHand);
        if (stackInHand.m_204117_(ModItemTags.MANUAL_OXIDIZER) && weatherState != WeatheringCopper.WeatherState.OXIDIZED) {
            return InteractionResult.PASS;
        }
        // Unlike the lever and the plate, a scraper always passes here, whatever the stage.
        if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER)) {
            return InteractionResult.PASS;
        }
        InteractionResult waxResult = WaxableRegistry.tryWaxing(blockState, level, blockPos, player, stackInHand);
        // A null result means waxing did not apply, so the click goes on to toggle the mode.
        if (waxResult != null) {
            return waxResult;
        }
        // Toggle between compare and subtract mode
        blockState = blockState.m_61122_(MODE);
        // The pitch follows the new mode: 0.55 after switching to subtract and 0.5 after switching
        // back to compare.
        float pitch = blockState.m_61143_(MODE) == ComparatorMode.SUBTRACT ? 0.55f : 0.5f;
        level.m_5594_(player, blockPos, SoundEvents.f_11762_, SoundSource.BLOCKS, 0.3f, pitch);
        // The toggled state is written first and then handed to refreshOutputState, so the refresh
        // works with the new mode.
        level.m_7731_(blockPos, blockState, 2);
        this.refreshOutputState(level, blockPos, blockState);
        // Which result is returned depends on level.f_46443_.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
