/*
 * Runs flat, waterloggable dust that keeps a power level, four side links and a fixed weathering
 * stage. Placement and each neighbour shape change rebuild the links through getConnectionState,
 * which asks getConnectingSide about every open side. Being added, being removed or hearing of a
 * neighbour change makes updatePowerStrength call calculateTargetStrength and then notify the
 * spots around. The static shouldSignal flag is cleared around the source scan, so the signal
 * methods of every dust answer 0 and dust power comes only from the POWER values read directly. A
 * use that passes the player and tool checks and is not taken by waxing toggles the dust between a
 * cross and a dot.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block;

import common.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import common.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import common.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.RedstoneSide;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Redstone dust that weathers like copper and can sit in water. It carries power as vanilla dust
 * does: one less per block, connecting to other copper dust and to signal sources.
 */
public class CopperRedstoneDustBlock extends Block implements IOxidizableBlock, SimpleWaterloggedBlock {
    /**
     * Each side holds NONE, SIDE or UP, and the code treats anything other than NONE as connected.
     */
    public static final EnumProperty<RedstoneSide> NORTH = EnumProperty.m_61587_("north", RedstoneSide.class);
    public static final EnumProperty<RedstoneSide> EAST = EnumProperty.m_61587_("east", RedstoneSide.class);
    public static final EnumProperty<RedstoneSide> SOUTH = EnumProperty.m_61587_("south", RedstoneSide.class);
    public static final EnumProperty<RedstoneSide> WEST = EnumProperty.m_61587_("west", RedstoneSide.class);
    /**
     * calculateTargetStrength sets this, and it falls by one at each step from dust to dust.
     */
    public static final IntegerProperty POWER = BlockStateProperties.f_61426_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Holds only the four horizontal directions, so a lookup for UP or DOWN returns null; each
     * caller passes only horizontal directions, and m_6378_ and m_7417_ return before such a
     * lookup for vertical ones.
     */
    public static final Map<Direction, EnumProperty<RedstoneSide>> PROPERTY_BY_DIRECTION = Map.of(Direction.NORTH, NORTH, Direction.EAST, EAST, Direction.SOUTH, SOUTH, Direction.WEST, WEST);
    /**
     * A box 16 by 1 by 16 units, returned for every state whatever its links.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);
    /**
     * Off while a dust works out its own power, so no dust counts power that dust gives back. It
     * is shared by all stages, since dust of different stages connects.
     */
    private static boolean shouldSignal = true;
    /**
     * All four sides are SIDE on top of the default state, which is dry and unpowered; placement
     * starts from it and the toggle switches to it.
     */
    protected final BlockState crossState;
    /**
     * Set once at construction; it picks which tool items the use passes on and is what m_142297_
     * reports.
     */
    private final WeatheringCopper.WeatherState weatherState;

    /**
     * The default state is set first because crossState is built from it, so changing that order
     * would give crossState the wrong base.
     */
    public CopperRedstoneDustBlock(BlockBehaviour.Properties properties, WeatheringCopper.WeatherState weatherState) {
        super(properties);
        this.weatherState = weatherState;
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(NORTH, RedstoneSide.NONE).m_61124_(EAST, RedstoneSide.NONE).m_61124_(SOUTH, RedstoneSide.NONE).m_61124_(WEST, RedstoneSide.NONE)
                .m_61124_(POWER, 0).m_61124_(WATERLOGGED, false));
        this.crossState = this.m_49966_().m_61124_(NORTH, RedstoneSide.SIDE).m_61124_(EAST, RedstoneSide.SIDE).m_61124_(SOUTH, RedstoneSide.SIDE).m_61124_(WEST, RedstoneSide.SIDE);
    }

    /**
     * Every property this class reads or sets must be listed here.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(NORTH, EAST, SOUTH, WEST, POWER, WATERLOGGED);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /**
     * Water is flagged when the fluid at the spot is water, and the cross is then trimmed to the
     * real neighbours. Example: with dust only to the north, the rebuild gives north SIDE, and
     * since east and west are both open the straight-line rule adds south.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        boolean water = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        return this.getConnectionState(context.m_43725_(), this.crossState.m_61124_(WATERLOGGED, water), context.m_8083_());
    }

    /**
     * SIDE and UP both count; only NONE is unconnected.
     */
    private static boolean connected(RedstoneSide side) {
        return side != RedstoneSide.NONE;
    }

    /**
     * Picks the direction of the toggle and makes m_7417_ rebuild rather than patch a single side.
     */
    protected static boolean isCross(BlockState state) {
        return PROPERTY_BY_DIRECTION.values().stream().allMatch(p -> connected(state.m_61143_(p)));
    }

    /**
     * The default state is a dot by this test.
     */
    protected static boolean isDot(BlockState state) {
        return PROPERTY_BY_DIRECTION.values().stream().noneMatch(p -> connected(state.m_61143_(p)));
    }

    /**
     * Works out the sides from the neighbours; a dot stays a dot, and dust with one straight line
     * of connections or none also reaches out along the missing sides.
     */
    protected BlockState getConnectionState(BlockGetter level, BlockState state, BlockPos pos) {
        // Read before the rebuild, because a dot the player chose must stay a dot while no
        // neighbour links.
        boolean wasDot = isDot(state);
        // Rebuilds from the default so that stale sides drop away; only power and water carry
        // over.
        state = this.getMissingConnections(level, this.m_49966_().m_61124_(POWER, state.m_61143_(POWER)).m_61124_(WATERLOGGED, state.m_61143_(WATERLOGGED)), pos);
        if (wasDot && isDot(state)) {
            return state;
        }
        boolean north = connected(state.m_61143_(NORTH));
        boolean south = connected(state.m_61143_(SOUTH));
        boolean east = connected(state.m_61143_(EAST));
        boolean west = connected(state.m_61143_(WEST));
        // Example: with only east linked, noNorthSouth is true, so west is added and the dust runs
        // east to west. When nothing links and the dust was not a dot, all four sides are added
        // and it becomes a cross.
        boolean noNorthSouth = !north && !south;
        boolean noEastWest = !east && !west;
        if (!west && noNorthSouth) state = state.m_61124_(WEST, RedstoneSide.SIDE);
        if (!east && noNorthSouth) state = state.m_61124_(EAST, RedstoneSide.SIDE);
        if (!north && noEastWest) state = state.m_61124_(NORTH, RedstoneSide.SIDE);
        if (!south && noEastWest) state = state.m_61124_(SOUTH, RedstoneSide.SIDE);
        return state;
    }

    /**
     * Only sides that are NONE are filled, so sides that already link are kept as they are.
     */
    private BlockState getMissingConnections(BlockGetter level, BlockState state, BlockPos pos) {
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            if (!connected(state.m_61143_(PROPERTY_BY_DIRECTION.get(direction)))) {
                state = state.m_61124_(PROPERTY_BY_DIRECTION.get(direction), this.getConnectingSide(level, pos, direction));
            }
        }
        return state;
    }

    /**
     * Gives UP when dust sits on top of the side block, and SIDE when that block is something to
     * link to or when dust lies one step lower beside a non-solid block. Otherwise it gives NONE.
     */
    private RedstoneSide getConnectingSide(BlockGetter level, BlockPos pos, Direction direction) {
        BlockPos sidePos = pos.m_121945_(direction);
        BlockState sideState = level.m_8055_(sidePos);
        BlockPos above = pos.m_7494_();
        // Dust climbs onto a block beside it only when no solid block above cuts the line.
        if (!level.m_8055_(above).m_60796_(level, above) && sideState.m_60783_(level, sidePos, Direction.UP) && isDust(level.m_8055_(sidePos.m_7494_()))) {
            return RedstoneSide.UP;
        }
        // Example: air to the side with copper dust below it makes the bracket false, so the
        // answer is SIDE and the line steps down. A solid block to the side that does not pass
        // shouldConnectTo gives NONE.
        return !shouldConnectTo(sideState, direction) && (sideState.m_60796_(level, sidePos) || !isDust(level.m_8055_(sidePos.m_7495_()))) ? RedstoneSide.NONE : RedstoneSide.SIDE;
    }

    private static boolean isDust(BlockState state) {
        return state.m_60734_() instanceof CopperRedstoneDustBlock;
    }

    /**
     * Copper dust of any stage always links. A repeater links only along its facing axis. Any
     * other block links by its state's m_60803_ answer.
     */
    private static boolean shouldConnectTo(BlockState state, Direction direction) {
        if (isDust(state)) {
            return true;
        } else if (state.m_60734_() instanceof RepeaterBlock) {
            Direction facing = state.m_61143_(RepeaterBlock.f_54117_);
            // A repeater turned crosswise to this side is ignored.
            return facing == direction || facing.m_122424_() == direction;
        }
        return state.m_60803_();
    }

    /**
     * A water block here schedules a fluid update. Changes below are ignored, and a change above
     * rebuilds every side, since it can open or cut climbing lines.
     */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        if (direction == Direction.DOWN) {
            return state;
        } else if (direction == Direction.UP) {
            return this.getConnectionState(level, state, pos);
        }
        RedstoneSide side = this.getConnectingSide(level, pos, direction);
        EnumProperty<RedstoneSide> property = PROPERTY_BY_DIRECTION.get(direction);
        // The one side is swapped in place when its linked status stays the same and the dust is
        // not a cross. Otherwise the state rebuilds from the cross with the new side set. Example:
        // a dot whose west neighbour becomes dust rebuilds; crossState is not a dot, so the result
        // is an east-west line.
        return connected(side) == connected(state.m_61143_(property)) && !isCross(state)
                ? state.m_61124_(property, side)
                : this.getConnectionState(level, this.crossState.m_61124_(POWER, state.m_61143_(POWER)).m_61124_(WATERLOGGED, state.m_61143_(WATERLOGGED)).m_61124_(property, side), pos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // WATERLOGGED is the only thing that decides whether water is reported.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        // Needs the block below to pass m_60783_ on its upward face; m_6861_ breaks the dust once
        // this fails.
        return level.m_8055_(below).m_60783_(level, below, Direction.UP);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Only the server acts, and only when a different block stood here before, so changes to
        // the dust's own state do not fire this again. Power is set first, then the blocks above
        // and below and the dust around corners hear of it.
        if (!oldState.m_60713_(state.m_60734_()) && !level.f_46443_) {
            this.updatePowerStrength(level, pos, state);
            level.m_46672_(pos.m_7494_(), this);
            level.m_46672_(pos.m_7495_(), this);
            this.updateNeighborsOfNeighboringWires(level, pos);
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Skipped for moving blocks and for a new block of the same kind. updatePowerStrength
        // works from the removed state, so its write is skipped because the level no longer holds
        // that state, but the neighbours are still told whenever the power would have changed.
        if (!isMoving && !state.m_60713_(newState.m_60734_())) {
            super.m_6810_(state, level, pos, newState, isMoving);
            if (!level.f_46443_) {
                for (Direction direction : Direction.values()) {
                    level.m_46672_(pos.m_121945_(direction), this);
                }
                this.updatePowerStrength(level, pos, state);
                this.updateNeighborsOfNeighboringWires(level, pos);
            }
        }
    }

    /**
     * For each side, the spot itself is checked, and then the spot above it if the side block is
     * solid, or the spot below it if not. This matches the up and down links that
     * getConnectingSide makes.
     */
    private void updateNeighborsOfNeighboringWires(Level level, BlockPos pos) {
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos sidePos = pos.m_121945_(direction);
            this.checkCornerChangeAt(level, sidePos);
            this.checkCornerChangeAt(level, level.m_8055_(sidePos).m_60796_(level, sidePos) ? sidePos.m_7494_() : sidePos.m_7495_());
        }
    }

    /**
     * Only dust is poked: the dust itself and its six neighbours are told, so the dust recomputes
     * its power.
     */
    private void checkCornerChangeAt(Level level, BlockPos pos) {
        if (isDust(level.m_8055_(pos))) {
            level.m_46672_(pos, this);
            for (Direction direction : Direction.values()) {
                level.m_46672_(pos.m_121945_(direction), this);
            }
        }
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // The client never recomputes power; on the server, dust that lost its support is broken
        // instead.
        if (level.f_46443_) {
            return;
        }
        if (state.m_60710_(level, pos)) {
            this.updatePowerStrength(level, pos, state);
        } else {
            level.m_46961_(pos, true);
        }
    }

    /**
     * Returning when the power already matches is what ends the chain of updates. The new level is
     * written only if the level still holds this exact state, and then this spot and its six
     * neighbours are told, so dust nearby recomputes in turn.
     */
    private void updatePowerStrength(Level level, BlockPos pos, BlockState state) {
        int target = this.calculateTargetStrength(level, pos);
        if (state.m_61143_(POWER) != target) {
            if (level.m_8055_(pos) == state) {
                level.m_7731_(pos, state.m_61124_(POWER, target), 2);
            }
            level.m_46672_(pos, this);
            for (Direction direction : Direction.values()) {
                level.m_46672_(pos.m_121945_(direction), this);
            }
        }
    }

    /**
     * The strongest signal from outside the dust, or one less than the strongest dust next to it,
     * beside it, or a step up or down.
     */
    private int calculateTargetStrength(Level level, BlockPos pos) {
        // While this is off, the signal methods of every dust answer 0, so the scan sees only
        // signal from other blocks.
        shouldSignal = false;
        int fromSources = 0;
        for (Direction direction : Direction.values()) {
            // Each of the six neighbours is asked for its signal toward this dust, and the
            // strongest answer is kept.
            fromSources = Math.max(fromSources, level.m_277185_(pos.m_121945_(direction), direction));
        }
        shouldSignal = true;
        int fromDust = 0;
        // Once the sources give 15 the dust scan is skipped.
        if (fromSources < 15) {
            BlockPos above = pos.m_7494_();
            boolean solidAbove = level.m_8055_(above).m_60796_(level, above);
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                BlockPos sidePos = pos.m_121945_(direction);
                BlockState sideState = level.m_8055_(sidePos);
                fromDust = Math.max(fromDust, getWireSignal(sideState));
                // Power can come from dust on top of a solid side block, but only while nothing
                // solid sits above this dust. Beside a non-solid block it can come from dust one
                // step lower. These are the same rules getConnectingSide uses.
                if (sideState.m_60796_(level, sidePos) && !solidAbove) {
                    fromDust = Math.max(fromDust, getWireSignal(level.m_8055_(sidePos.m_7494_())));
                } else if (!sideState.m_60796_(level, sidePos)) {
                    fromDust = Math.max(fromDust, getWireSignal(level.m_8055_(sidePos.m_7495_())));
                }
            }
        }
        // Example: with no source and neighbouring dust at 9 and 12, the result is max(0, 11) =
        // 11. A lone dust gets max(0, -1) = 0.
        return Math.max(fromSources, fromDust - 1);
    }

    private static int getWireSignal(BlockState state) {
        // Only copper dust counts; any other block gives 0 whatever power it holds.
        return isDust(state) ? state.m_61143_(POWER) : 0;
    }

    @Override
    public boolean m_7899_(BlockState state) {
        // False only during a scan in calculateTargetStrength.
        return shouldSignal;
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Outside a scan this returns what the state reports for the same side; during a scan it
        // returns 0.
        return shouldSignal ? state.m_60746_(level, pos, direction) : 0;
    }

    /**
     * Power goes down into the block below and out of every connected side, never upwards.
     */
    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        if (!shouldSignal || direction == Direction.DOWN) {
            return 0;
        }
        int power = state.m_61143_(POWER);
        // With no power the answer is 0 without working out the links.
        if (power == 0) {
            return 0;
        }
        // The direction points from the asking block to this dust, so its opposite is the dust's
        // side that faces the asker, and UP means the block below is asking. Example: POWER 7 with
        // only east and west linked gives 7 to the east and west neighbours and 0 to the north and
        // south.
        return direction != Direction.UP && !connected(this.getConnectionState(level, state, pos).m_61143_(PROPERTY_BY_DIRECTION.get(direction.m_122424_()))) ? 0 : power;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Nothing happens unless the flag read from the player's abilities is set.
        if (!player.m_150110_().f_35938_) {
            return InteractionResult.PASS;
        }
        ItemStack stackInHand = player.m_21120_(hand);
        // The tagged oxidizer item passes at every stage except OXIDIZED, and the wax scraper
        // passes at every stage except UNAFFECTED; only at those stages do these items reach the
        // waxing and toggle steps.
        if (stackInHand.m_204117_(ModItemTags.MANUAL_OXIDIZER) && weatherState != WeatheringCopper.WeatherState.OXIDIZED) {
            return InteractionResult.PASS;
        }
        if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER) && weatherState != WeatheringCopper.WeatherState.UNAFFECTED) {
            return InteractionResult.PASS;
        }
        // A non-null result means waxing took the click; null goes on to the toggle.
        InteractionResult waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stackInHand);
        if (waxResult != null) {
            return waxResult;
        }
        // Switches between the cross and the dot, keeping power and water.
        if (isCross(state) || isDot(state)) {
            // A cross turns into the default dot, which stays a dot when no neighbour links. A dot
            // turns into the cross, which is then trimmed to its neighbours.
            BlockState toggled = isCross(state) ? this.m_49966_() : this.crossState;
            toggled = toggled.m_61124_(POWER, state.m_61143_(POWER)).m_61124_(WATERLOGGED, state.m_61143_(WATERLOGGED));
            toggled = this.getConnectionState(level, toggled, pos);
            // States are shared objects, so comparing identity shows whether anything changed. A
            // cross with dust on all four sides rebuilds to itself, and the click passes.
            if (toggled != state) {
                level.m_7731_(pos, toggled, 3);
                this.updatesOnShapeChange(level, pos, state, toggled);
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    /**
     * Tells solid blocks on the sides whose connection changed, since the dust now powers them
     * differently.
     */
    protected void updatesOnShapeChange(Level level, BlockPos pos, BlockState oldState, BlockState newState) {
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos sidePos = pos.m_121945_(direction);
            EnumProperty<RedstoneSide> property = PROPERTY_BY_DIRECTION.get(direction);
            // Only solid side blocks whose link status flipped are notified.
            if (connected(oldState.m_61143_(property)) != connected(newState.m_61143_(property)) && level.m_8055_(sidePos).m_60796_(level, sidePos)) {
                level.m_46672_(sidePos, newState.m_60734_());
            }
        }
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The random tick is handed straight to the inherited m_220947_ with the same arguments.
        this.m_220947_(state, level, pos, random);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // True only while IOxidizableBlock.getNext finds a next block, so the last stage answers
        // false.
        return IOxidizableBlock.getNext(state.m_60734_()).isPresent();
    }

    @Override
    public WeatheringCopper.WeatherState m_142297_() {
        // The stage passed to the constructor.
        return this.weatherState;
    }
}
