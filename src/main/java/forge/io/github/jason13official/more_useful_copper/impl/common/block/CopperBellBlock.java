/*
 * A bell block that also ages like copper. Its block state holds facing, attachment (floor,
 * ceiling, one wall or two walls), redstone power, a waxed flag, an oxidization level from 0 to 3,
 * and waterlogging. A ring can come from a player's use, a projectile or a rising redstone signal.
 * Every ring passes through attemptToRing, which on the server tells the CopperBellBlockEntity
 * which side was hit and plays the sound. Tagged tools scrape wax or lower oxidization, a manual
 * oxidizer raises it and one vanilla item adds wax. Unwaxed bells also age on random ticks,
 * weighted by the ages of nearby weathering blocks.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block;

import forge.io.github.jason13official.more_useful_copper.api.common.util.BellShapes;
import forge.io.github.jason13official.more_useful_copper.impl.common.block.entity.CopperBellBlockEntity;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModTiles;
import forge.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChangeOverTimeBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BellAttachType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CopperBellBlock extends Block implements EntityBlock, SimpleWaterloggedBlock {

    public static final int EVENT_BELL_RING = 1;
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final EnumProperty<BellAttachType> ATTACHMENT = BlockStateProperties.f_61377_;
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
    public static final BooleanProperty WAXED = BooleanProperty.m_61465_("waxed");
    /**
     * Steps of one in either direction only: scraping checks for a value above 0 and the manual
     * oxidizer and random ticks check for a value below 3 before they change it.
     */
    public static final IntegerProperty OXIDIZATION = IntegerProperty.m_61631_("oxidization", 0, 3);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public CopperBellBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Every property gets a default here because each one is registered in m_7926_. Placement
        // later overrides facing, attachment and waterlogged.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH).m_61124_(ATTACHMENT, BellAttachType.FLOOR).m_61124_(POWERED, false)
                .m_61124_(WAXED, false).m_61124_(OXIDIZATION, 0).m_61124_(WATERLOGGED, false));
    }

    /**
     * Returns the side that points away from the support, and callers flip it. A floor bell gives
     * UP, so its support is DOWN. A ceiling bell's support is UP. A wall bell's support is on its
     * FACING side.
     */
    private static Direction getConnectedDirection(BlockState state) {
        switch (state.m_61143_(ATTACHMENT)) {
            case FLOOR:
                return Direction.UP;
            case CEILING:
                return Direction.DOWN;
            case SINGLE_WALL:
            case DOUBLE_WALL:
            default:
                return state.m_61143_(FACING).m_122424_();
        }
    }

    @Nullable
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(
            BlockEntityType<A> serverType, BlockEntityType<E> clientType, BlockEntityTicker<? super E> ticker
    ) {
        // The unchecked cast holds only because the requested type must be the same object as the
        // bell's type; any other type gets null and no ticker.
        return clientType == serverType ? (BlockEntityTicker<A>) ticker : null;
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Only a change in power does anything, so a held signal rings once. It rings on the
        // rising edge, and POWERED is stored on both edges so the next change can be detected.
        boolean powered = level.m_276867_(pos);
        if (powered != state.m_61143_(POWERED)) {
            if (powered) {
                // A null direction makes attemptToRing fall back to the bell's FACING.
                this.attemptToRing(level, pos, null);
            }

            level.m_7731_(pos, state.m_61124_(POWERED, powered), 3);
        }
    }

    @Override
    public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
        Entity owner = projectile.m_19749_();
        // Only a player owner is passed on, for the ring statistic. Other shooters still ring the
        // bell but are credited to nobody.
        Player player = owner instanceof Player ? (Player) owner : null;
        this.onHit(level, state, hit, player, true);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        // The branch order matters. The scraper comes first and removes wax before it touches
        // oxidization, so scraping a waxed bell at level 2 only unwaxes it.
        if (stack.m_204117_(ModItemTags.WAX_SCRAPER)) {
            if (state.m_61143_(WAXED)) {
                // State changes, sounds and durability loss happen only on the server; both sides
                // still return the same result kind.
                if (!level.f_46443_) {
                    level.m_5594_(null, pos, SoundEvents.f_144060_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    level.m_5898_(null, 3004, pos, 0);
                    level.m_7731_(pos, state.m_61124_(WAXED, false), 11);
                    level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, state));
                    // Durability is not taken in creative mode.
                    if (!player.m_150110_().f_35937_) {
                        stack.m_41622_(1, player, p -> p.m_21190_(hand));
                    }
                }
                return InteractionResult.m_19078_(level.f_46443_);
            } else if (state.m_61143_(OXIDIZATION) > 0) {
                if (!level.f_46443_) {
                    BlockState newState = state.m_61124_(OXIDIZATION, state.m_61143_(OXIDIZATION) - 1);
                    level.m_7731_(pos, newState, 11);
                    level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, newState));
                    level.m_5898_(null, 3005, pos, 0);
                    level.m_5594_(null, pos, SoundEvents.f_144059_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    if (!player.m_150110_().f_35937_) {
                        stack.m_41622_(1, player, p -> p.m_21190_(hand));
                    }
                }
                return InteractionResult.m_19078_(level.f_46443_);
            } else {
                // A scraper on an unwaxed level-0 bell does nothing and does not ring it either.
                return InteractionResult.PASS;
            }
        } else if (stack.m_204117_(ModItemTags.MANUAL_OXIDIZER) && !state.m_61143_(WAXED) && state.m_61143_(OXIDIZATION) < 3) {
            if (!level.f_46443_) {
                BlockState newState = state.m_61124_(OXIDIZATION, state.m_61143_(OXIDIZATION) + 1);
                level.m_7731_(pos, newState, 11);
                level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, newState));
                level.m_5898_(null, 3005, pos, 0);
                level.m_5594_(null, pos, SoundEvents.f_144059_, SoundSource.BLOCKS, 1.0F, 1.0F);
                if (!player.m_150110_().f_35937_) {
                    stack.m_41622_(1, player, p -> p.m_21190_(hand));
                }
            }
            return InteractionResult.m_19078_(level.f_46443_);
        } else if (stack.m_150930_(Items.f_42784_) && !state.m_61143_(WAXED)) {
            if (!level.f_46443_) {
                BlockState newState = state.m_61124_(WAXED, true);
                level.m_7731_(pos, newState, 11);
                level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, newState));
                level.m_5898_(null, 3003, pos, 0);
                if (!player.m_150110_().f_35937_) {
                    // The wax item is used up one per application instead of losing durability.
                    stack.m_41774_(1);
                }
            }
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            // Any other item, or an empty hand, counts as a hit and is judged by isProperHit.
            return this.onHit(level, state, hit, player, true) ? InteractionResult.m_19078_(level.f_46443_) : InteractionResult.PASS;
        }
    }

    /**
     * With canRingBell false the hit test is skipped and a ring is always tried. It returns true
     * for a proper hit even when attemptToRing does nothing, as on the client, so both sides
     * report success. The statistic is only counted when the bell really rang and a player is
     * known.
     */
    public boolean onHit(Level level, BlockState state, BlockHitResult result, @Nullable Player player, boolean canRingBell) {
        Direction direction = result.m_82434_();
        BlockPos pos = result.m_82425_();
        // distanceY is the hit height inside the block. For example, a hit at y 64.5 on a bell in
        // block 64 gives 0.5.
        boolean properHit = !canRingBell || this.isProperHit(state, direction, result.m_82450_().f_82480_ - pos.m_123342_());
        if (properHit) {
            boolean rang = this.attemptToRing(player, level, pos, direction);
            if (rang && player != null) {
                player.m_36220_(Stats.f_12979_);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Hits on the top or bottom faces are rejected, and so are hits above about 0.81 of the
     * block's height. A floor bell facing north rings from a north or south hit but not from an
     * east hit. A ceiling bell rings from any side face. Wall bells ring only from the two faces
     * across their wall axis.
     */
    private boolean isProperHit(BlockState state, Direction hitDirection, double distanceY) {
        boolean result;
        if (hitDirection.m_122434_() != Direction.Axis.Y && !(distanceY > 0.8123999834060669)) {
            Direction facing = state.m_61143_(FACING);
            switch (state.m_61143_(ATTACHMENT)) {
                case FLOOR:
                    result = facing.m_122434_() == hitDirection.m_122434_();
                    break;
                case CEILING:
                    result = true;
                    break;
                case SINGLE_WALL:
                case DOUBLE_WALL:
                    result = facing.m_122434_() != hitDirection.m_122434_();
                    break;
                default:
                    result = false;
            }

            return result;
        } else {
            return false;
        }
    }

    /**
     * The overload with no entity, used for redstone. The game event then has no source entity.
     */
    public boolean attemptToRing(Level level, BlockPos pos, Direction direction) {
        return this.attemptToRing(null, level, pos, direction);
    }

    public boolean attemptToRing(@Nullable Entity entity, Level level, BlockPos pos, @Nullable Direction direction) {
        BlockEntity blockEntity = level.m_7702_(pos);
        // Needs a CopperBellBlockEntity at pos and the server side; otherwise nothing rings and
        // false is returned.
        if (!level.f_46443_ && blockEntity instanceof CopperBellBlockEntity) {
            if (direction == null) {
                // The fallback direction is read from the block state now at pos, not from any
                // state a caller holds.
                direction = level.m_8055_(pos).m_61143_(FACING);
            }

            ((CopperBellBlockEntity) blockEntity).onHit(direction);
            level.m_5594_(null, pos, SoundEvents.f_11699_, SoundSource.BLOCKS, 2.0F, 1.0F);
            level.m_142346_(entity, GameEvent.f_157792_, pos);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The same shape serves both collision and outline. Floor and double-wall bells only depend on
     * the axis of FACING, and single-wall bells depend on the exact direction.
     */
    private VoxelShape getVoxelShape(BlockState state) {
        Direction direction = state.m_61143_(FACING);
        BellAttachType attachment = state.m_61143_(ATTACHMENT);
        if (attachment == BellAttachType.FLOOR) {
            return direction != Direction.NORTH && direction != Direction.SOUTH ? BellShapes.EAST_WEST_FLOOR_SHAPE : BellShapes.NORTH_SOUTH_FLOOR_SHAPE;
        } else if (attachment == BellAttachType.CEILING) {
            return BellShapes.CEILING_SHAPE;
        } else if (attachment == BellAttachType.DOUBLE_WALL) {
            return direction != Direction.NORTH && direction != Direction.SOUTH ? BellShapes.EAST_WEST_BETWEEN : BellShapes.NORTH_SOUTH_BETWEEN;
        } else if (direction == Direction.NORTH) {
            return BellShapes.TO_NORTH;
        } else if (direction == Direction.SOUTH) {
            return BellShapes.TO_SOUTH;
        } else {
            return direction == Direction.EAST ? BellShapes.TO_EAST : BellShapes.TO_WEST;
        }
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.getVoxelShape(state);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.getVoxelShape(state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction direction = context.m_43719_();
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();
        Direction.Axis axis = direction.m_122434_();
        // Waterlogged only when the fluid type at pos is exactly that water fluid. Any other fluid
        // leaves the bell dry.
        boolean waterlogged = level.m_6425_(pos).m_76152_() == Fluids.f_76193_;
        if (axis == Direction.Axis.Y) {
            // Clicking the underside of a block hangs the bell from a ceiling, and clicking the
            // top stands it on a floor. In both cases FACING comes from the player's horizontal
            // direction.
            BlockState verticalState = this.m_49966_().m_61124_(ATTACHMENT, direction == Direction.DOWN ? BellAttachType.CEILING : BellAttachType.FLOOR).m_61124_(FACING, context.m_8125_()).m_61124_(WATERLOGGED, waterlogged);
            if (verticalState.m_60710_(context.m_43725_(), pos)) {
                return verticalState;
            }
        } else {
            // DOUBLE_WALL only when both neighbours on the clicked axis are sturdy on the sides
            // facing the bell.
            boolean doubleWall = axis == Direction.Axis.X
                    && level.m_8055_(pos.m_122024_()).m_60783_(level, pos.m_122024_(), Direction.EAST)
                    && level.m_8055_(pos.m_122029_()).m_60783_(level, pos.m_122029_(), Direction.WEST)
                    || axis == Direction.Axis.Z
                    && level.m_8055_(pos.m_122012_()).m_60783_(level, pos.m_122012_(), Direction.SOUTH)
                    && level.m_8055_(pos.m_122019_()).m_60783_(level, pos.m_122019_(), Direction.NORTH);
            // FACING points back at the clicked block. For example, clicking a wall's east face
            // gives FACING west, so the support side works out to west, the wall.
            BlockState wallState = this.m_49966_().m_61124_(FACING, direction.m_122424_())
                    .m_61124_(ATTACHMENT, doubleWall ? BellAttachType.DOUBLE_WALL : BellAttachType.SINGLE_WALL).m_61124_(WATERLOGGED, waterlogged);
            if (wallState.m_60710_(context.m_43725_(), context.m_8083_())) {
                return wallState;
            }

            // If the wall version cannot survive, the bell keeps the wall FACING and tries a floor
            // when the block below is sturdy on top, otherwise a ceiling.
            boolean hasFloor = level.m_8055_(pos.m_7495_()).m_60783_(level, pos.m_7495_(), Direction.UP);
            wallState = wallState.m_61124_(ATTACHMENT, hasFloor ? BellAttachType.FLOOR : BellAttachType.CEILING);
            if (wallState.m_60710_(context.m_43725_(), context.m_8083_())) {
                return wallState;
            }
        }

        // Null refuses the placement when no variant can survive here.
        return null;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos currentPos, BlockPos facingPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // A waterlogged bell schedules a water tick so the water keeps spreading around it.
            level.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        BellAttachType attachment = state.m_61143_(ATTACHMENT);
        // For example, a single-wall bell facing north has its support side to the north.
        Direction supportSide = getConnectedDirection(state).m_122424_();
        // Losing the support turns this position into air. DOUBLE_WALL is exempt because it can
        // drop to a single wall below.
        if (supportSide == facing && !state.m_60710_(level, currentPos) && attachment != BellAttachType.DOUBLE_WALL) {
            return Blocks.f_50016_.m_49966_();
        } else {
            if (facing.m_122434_() == state.m_61143_(FACING).m_122434_()) {
                // Losing one side turns a double-wall bell into a single-wall bell facing the side
                // that still stands. If a double-wall bell facing north loses its north block, it
                // becomes a single-wall bell facing south.
                if (attachment == BellAttachType.DOUBLE_WALL && !facingState.m_60783_(level, facingPos, facing)) {
                    return state.m_61124_(ATTACHMENT, BellAttachType.SINGLE_WALL).m_61124_(FACING, facing.m_122424_());
                }

                // A single-wall bell becomes double when the side opposite its support gains a
                // sturdy block.
                if (attachment == BellAttachType.SINGLE_WALL
                        && supportSide.m_122424_() == facing
                        && facingState.m_60783_(level, facingPos, state.m_61143_(FACING))) {
                    return state.m_61124_(ATTACHMENT, BellAttachType.DOUBLE_WALL);
                }
            }

            // Changes on other axes, and neighbours that change nothing, go to the default
            // handling.
            return super.m_7417_(state, facing, facingState, level, currentPos, facingPos);
        }
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Water is reported only when WATERLOGGED is set; otherwise the default fluid state is
        // used.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction supportSide = getConnectedDirection(state).m_122424_();
        return supportSide == Direction.UP
                ? Block.m_49863_(level, pos.m_7494_(), Direction.DOWN)
                : FaceAttachedHorizontalDirectionalBlock.m_53196_(level, pos, supportSide);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All six properties must be registered here, or the defaults set in the constructor and
        // the later state changes would fail.
        builder.m_61104_(FACING, ATTACHMENT, POWERED, WAXED, OXIDIZATION, WATERLOGGED);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CopperBellBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // The side is chosen when the ticker is created: client levels get clientTick, server
        // levels get serverTick, and both cast to CopperBellBlockEntity.
        return createTickerHelper(pBlockEntityType, ModTiles.COPPER_BELL, pLevel.f_46443_
                ? ((level, blockPos, state, blockEntity) ->
                CopperBellBlockEntity.clientTick(level, blockPos, state, (CopperBellBlockEntity) blockEntity))
                : ((level, blockPos, state, blockEntity) ->
                CopperBellBlockEntity.serverTick(level, blockPos, state, (CopperBellBlockEntity) blockEntity)));
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Random ticks stop once the bell is waxed or at age 3, which keeps the increment in
        // applyOxidation within 0..3.
        return !state.m_61143_(WAXED) && state.m_61143_(OXIDIZATION) < 3;
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A random tick goes on to applyOxidation only when a random float is below 0.05688889,
        // which is about 5.7% of ticks.
        if (random.m_188501_() < 0.05688889f) {
            this.applyOxidation(state, level, pos, random);
        }
    }

    /**
     * Aging is held back by younger neighbours and sped up by older ones. Bells compare their
     * OXIDIZATION level, and other weathering blocks compare the ordinal of their stage against
     * this bell's level.
     */
    private void applyOxidation(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int currentAge = state.m_61143_(OXIDIZATION);
        int moreOxidized = 0, sameAge = 0;

        for (BlockPos blockPos : BlockPos.m_121925_(pos, 4, 4, 4)) {
            // Scanning stops at the first position whose Manhattan distance from pos is over 4.
            if (blockPos.m_123333_(pos) > 4) break;

            if(blockPos.equals(pos)) continue;

            BlockState nearState = level.m_8055_(blockPos);
            Block block = nearState.m_60734_();

            if (block instanceof CopperBellBlock) {
                int nearAge = nearState.m_61143_(OXIDIZATION);
                // A younger bell nearby cancels this tick's aging at once, and the rest of the
                // scan is skipped.
                if (nearAge < currentAge) { return; }
                else if (nearAge > currentAge) moreOxidized++;
                else sameAge++;
                // A bell has already been counted, so the general weathering check is skipped for
                // it.
                continue;
            }
            if (block instanceof ChangeOverTimeBlock<?> weathering) {
                int nearOrdinal = weathering.m_142297_().ordinal();
                // The same rule applies to other weathering blocks: a block at a lower stage stops
                // aging and a higher one adds to the count.
                if (nearOrdinal < currentAge) { return; }
                else if (nearOrdinal > currentAge) moreOxidized++;
                else sameAge++;
            }
        }

        // Example: 2 older and 1 same-age neighbour give ratio = 3/4 and chance 0.5625, or 0.421875
        // at age 0. With no counted neighbours ratio = 1.
        float ratio = (float)(moreOxidized + 1) / (float)(moreOxidized + sameAge + 1);
        // Level 0 gets a 0.75 multiplier, so a lone new bell ages with chance 0.75 and a lone
        // older bell with chance 1.
        float chance = ratio * ratio * (currentAge == 0 ? 0.75f : 1f);
        if(random.m_188501_() < chance) {
            // The level rises by exactly one. For example, 1 becomes 2.
            level.m_7731_(pos, state.m_61124_(OXIDIZATION, currentAge + 1), 11);
        }

    }

    @Override
    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
        // After the default handling, block events go to the block entity, and its answer is
        // returned. If there is no block entity, the result is false.
        super.m_8133_(state, level, pos, id, param);
        BlockEntity blockEntity = level.m_7702_(pos);
        return blockEntity != null && blockEntity.m_7531_(id, param);
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        // Pathfinding never treats the bell as passable, whatever the computation type.
        return false;
    }
}
