/*
 * A bell block whose state holds facing, attachment, powered, waxed, an oxidization level from 0
 * to 3 and waterlogging, and which creates a CopperBellBlockEntity. Ringing can start from a
 * rising redstone edge (m_6861_), a projectile (m_5581_) or a player's use (m_6227_), and flows
 * through onHit and isProperHit into attemptToRing. attemptToRing acts only when level.f_46443_ is
 * false: it calls the entity's onHit and plays the sound. Player use first checks for wax
 * scrapers, manual oxidizers and Items.f_42784_, which edit WAXED or OXIDIZATION instead of
 * ringing. m_213898_ and applyOxidation raise OXIDIZATION at random, weighed against nearby
 * copper, while placement and neighbour updates choose and repair the attachment type.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block;

import common.io.github.jason13official.more_useful_copper.api.common.util.BellShapes;
import common.io.github.jason13official.more_useful_copper.impl.common.block.entity.CopperBellBlockEntity;
import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModTiles;
import common.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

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
    /**
     * When true, m_6724_ returns false and the manual oxidizer branch is refused; only the wax
     * scraper branch sets it back to false.
     */
    public static final BooleanProperty WAXED = BooleanProperty.m_61465_("waxed");
    /**
     * Ranges 0 to 3. A scraper lowers it by one, while a manual oxidizer or applyOxidation raises
     * it by one. The oxidizer branch and m_6724_ both stop at 3.
     */
    public static final IntegerProperty OXIDIZATION = IntegerProperty.m_61631_("oxidization", 0, 3);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public CopperBellBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default state is floor-attached, facing NORTH, unpowered, unwaxed, oxidization 0 and not
        // waterlogged. m_5573_ starts from this and overrides attachment, facing and waterlogging.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(ATTACHMENT, BellAttachType.FLOOR)
                .m_61124_(POWERED, false)
                .m_61124_(WAXED, false)
                .m_61124_(OXIDIZATION, 0)
                .m_61124_(WATERLOGGED, false));
    }


    /**
     * Gives the direction from the support toward the bell: UP for FLOOR, DOWN for CEILING, and
     * for walls the opposite of FACING. Callers flip the result with m_122424_ to get the side
     * where the support sits. For example, CEILING gives DOWN, which flips to UP, so m_7898_
     * checks the block above.
     */
    private static Direction getConnectedDirection(BlockState state) {
        switch (state.m_61143_(ATTACHMENT)) {
            case FLOOR:
                return Direction.UP;
            case CEILING:
                return Direction.DOWN;
            default:
                return state.m_61143_(FACING).m_122424_();
        }
    }

    @Nullable
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> serverType, BlockEntityType<E> clientType, BlockEntityTicker<? super E> ticker) {
        // The unchecked cast is only reached when both types are the same instance. Any other
        // requested type gets null, so no ticker is installed.
        return clientType == serverType ? (BlockEntityTicker<A>) ticker : null;
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Acts only when m_276867_ differs from the stored POWERED. It rings on the rising edge
        // only, and storing the new value keeps later neighbour updates from ringing again while
        // the signal stays on.
        boolean powered = level.m_276867_(pos);
        if (powered != state.m_61143_(POWERED)) {
            if (powered) {
                // A null direction makes attemptToRing fall back to the bell's FACING.
                attemptToRing(level, pos, null);
            }

            level.m_7731_(pos, state.m_61124_(POWERED, powered), 3);
        }
    }

    @Override
    public void m_5581_(Level level, BlockState state, BlockHitResult result, Projectile projectile) {
        Entity entity = projectile.m_19749_();
        // Only a Player is kept from the entity returned by m_19749_. Anything else becomes null,
        // so onHit awards no stat.
        Player player = entity instanceof Player ? (Player) entity : null;
        onHit(level, state, result, player, true);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);

        // Check if the player is using a wax scraper
        if (stack.m_204117_(ModItemTags.WAX_SCRAPER)) {
            // Wax is checked first, so a waxed bell with oxidization above 0 only loses its wax on
            // this use.
            if (state.m_61143_(CopperBellBlock.WAXED)) {
                // This should un-wax the bell
                if (!level.f_46443_) {
                    level.m_5594_(null, pos, SoundEvents.f_144060_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    level.m_5898_(null, 3004, pos, 0);
                    level.m_7731_(pos, state.m_61124_(CopperBellBlock.WAXED, false), 11);
                    level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, state));

                    // The scraper takes one point of damage unless player.m_150110_().f_35937_ is
                    // set. The callback runs m_21190_ for the hand used.
                    if (!player.m_150110_().f_35937_) { // Damage wax scraper otherwise
                        stack.m_41622_(1, player, p -> p.m_21190_(hand));
                    }
                }
                // Client and server return the same m_19078_ result; only the server path changes
                // the block.
                return InteractionResult.m_19078_(level.f_46443_);

            } else if (state.m_61143_(CopperBellBlock.OXIDIZATION) > 0) {
                // Scrape off one level of oxidation
                if (!level.f_46443_) {
                    // Lowers the level by exactly one, e.g. oxidization 2 becomes 1.
                    BlockState scrapedState = state.m_61124_(CopperBellBlock.OXIDIZATION, state.m_61143_(CopperBellBlock.OXIDIZATION) - 1);

                    level.m_7731_(pos, scrapedState, 11);
                    level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, scrapedState));

                    level.m_5898_(null, 3005, pos, 0);
                    level.m_5594_(null, pos, SoundEvents.f_144059_, SoundSource.BLOCKS, 1.0F, 1.0F);

                    if (!player.m_150110_().f_35937_) {
                        stack.m_41622_(1, player, p -> p.m_21190_(hand));
                    }
                }

                return InteractionResult.m_19078_(level.f_46443_);
            }

            return InteractionResult.PASS;

        } else if (stack.m_204117_(ModItemTags.MANUAL_OXIDIZER) && !state.m_61143_(CopperBellBlock.WAXED) && state.m_61143_(CopperBellBlock.OXIDIZATION) < 3) {
            if (!level.f_46443_) {
                // Raises the level by one, e.g. 1 becomes 2; the guard above keeps the result at 3
                // or below.
                BlockState oxidizedState = state.m_61124_(CopperBellBlock.OXIDIZATION, state.m_61143_(CopperBellBlock.OXIDIZATION) + 1);

                level.m_7731_(pos, oxidizedState, 11);
                level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, oxidizedState));

                level.m_5898_(null, 3005, pos, 0);
                level.m_5594_(null, pos, SoundEvents.f_144059_, SoundSource.BLOCKS, 1.0F, 1.0F);

                if (!player.m_150110_().f_35937_) {
                    stack.m_41622_(1, player, p -> p.m_21190_(hand));
                }
            }

            return InteractionResult.m_19078_(level.f_46443_);

        } else if (stack.m_150930_(Items.f_42784_) && !state.m_61143_(CopperBellBlock.WAXED)) {
            if (!level.f_46443_) {
                BlockState waxedState = state.m_61124_(WAXED, true);

                level.m_7731_(pos, waxedState, 11);
                level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, waxedState));

                level.m_5898_(null, 3003, pos, 0);

                if (!player.m_150110_().f_35937_) {
                    // Waxing uses up one item with m_41774_ instead of damaging it, unless
                    // player.m_150110_().f_35937_ is set.
                    stack.m_41774_(1);
                }
            }

            return InteractionResult.m_19078_(level.f_46443_);

        } else {
            // Any other item, or an empty hand, tries to ring. A hit rejected by isProperHit
            // returns PASS.
            return this.onHit(level, state, hit, player, true) ? InteractionResult.m_19078_(level.f_46443_) : InteractionResult.PASS;
        }
    }

    /**
     * With canRingBell false, the hit-position test is skipped. The y passed on is the hit's
     * height above the block's base. The result is true whenever the hit is accepted, even if
     * attemptToRing did not ring (as when level.f_46443_ is true). The stat is awarded only when
     * it rang and a player is known.
     */
    public boolean onHit(Level level, BlockState state, BlockHitResult result, Player player, boolean canRingBell) {
        Direction face = result.m_82434_();
        BlockPos pos = result.m_82425_();
        boolean properHit = !canRingBell || isProperHit(state, face, result.m_82450_().f_82480_ - pos.m_123342_());
        if (properHit) {
            boolean rang = this.attemptToRing(player, level, pos, face);
            if (rang && player != null) {
                player.m_36220_(Stats.f_12979_);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Rejects top and bottom faces, and any hit higher than about 0.8124 above the base. A FLOOR
     * bell accepts only faces on FACING's axis; for example, facing NORTH, a hit on the SOUTH face
     * at y 0.5 passes but one on the EAST face fails. A CEILING bell accepts every side face, and
     * wall bells accept only faces across FACING's axis.
     */
    private boolean isProperHit(BlockState state, Direction direction, double y) {
        if (direction.m_122434_() != Direction.Axis.Y && !(y > 0.8123999834060669D)) {
            Direction facing = state.m_61143_(FACING);
            BellAttachType attachType = state.m_61143_(ATTACHMENT);
            switch (attachType) {
                case FLOOR:
                    return facing.m_122434_() == direction.m_122434_();
                case CEILING:
                    return true;
                case SINGLE_WALL:
                case DOUBLE_WALL:
                    return facing.m_122434_() != direction.m_122434_();
                default:
                    return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Rings with no source entity; the two-argument path from m_6861_ passes a null direction.
     */
    public boolean attemptToRing(Level level, BlockPos pos, Direction direction) {
        return this.attemptToRing(null, level, pos, direction);
    }

    /**
     * Returns false, and does nothing, when level.f_46443_ is true or the block entity is not a
     * CopperBellBlockEntity. A null direction is replaced by FACING, read again from the level's
     * current state. The sound plays at volume 2.0 and pitch 1.0.
     */
    public boolean attemptToRing(Entity entity, Level level, BlockPos pos, Direction direction) {
        BlockEntity blockEntity = level.m_7702_(pos);
        if (!level.f_46443_ && blockEntity instanceof CopperBellBlockEntity) {
            if (direction == null) {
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
     * FLOOR and DOUBLE_WALL shapes depend only on FACING's axis (north/south against east/west).
     * CEILING has a single shape, and SINGLE_WALL has one shape for each of the four facings.
     */
    private VoxelShape getVoxelShape(BlockState state) {
        Direction direction = state.m_61143_(FACING);
        BellAttachType attachType = state.m_61143_(ATTACHMENT);
        if (attachType == BellAttachType.FLOOR) {
            return direction == Direction.NORTH || direction == Direction.SOUTH ? BellShapes.NORTH_SOUTH_FLOOR_SHAPE : BellShapes.EAST_WEST_FLOOR_SHAPE;
        } else if (attachType == BellAttachType.CEILING) {
            return BellShapes.CEILING_SHAPE;
        } else if (attachType == BellAttachType.DOUBLE_WALL) {
            return direction != Direction.NORTH && direction != Direction.SOUTH ? BellShapes.EAST_WEST_BETWEEN : BellShapes.NORTH_SOUTH_BETWEEN;
        } else if (direction == Direction.NORTH) {
            return BellShapes.TO_NORTH;
        } else if (direction == Direction.SOUTH) {
            return BellShapes.TO_SOUTH;
        } else {
            return direction == Direction.EAST ? BellShapes.TO_EAST : BellShapes.TO_WEST;
        }
    }

    /**
     * Collision and the other shape query both use getVoxelShape, so they always match.
     */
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

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // direction is the face that was clicked. Its axis chooses between the vertical
        // attachments and the wall attempts.
        Direction direction = context.m_43719_();
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();
        Direction.Axis axis = direction.m_122434_();
        boolean waterlogged = level.m_6425_(pos).m_76152_() == Fluids.f_76193_;
        // Clicking a DOWN face gives CEILING, any other vertical face gives FLOOR, and facing
        // comes from m_8125_. If m_60710_ rejects the state, the method returns null.
        if (axis == Direction.Axis.Y) {
            BlockState state = this.m_49966_()
                    .m_61124_(ATTACHMENT, direction == Direction.DOWN ? BellAttachType.CEILING : BellAttachType.FLOOR)
                    .m_61124_(FACING, context.m_8125_())
                    .m_61124_(WATERLOGGED, waterlogged);

            if (state.m_60710_(context.m_43725_(), pos)) {
                return state;
            }
        } else {
            // A double-wall bell needs both neighbours along the clicked axis to be sturdy on the
            // face toward the bell. On X, one neighbour is checked against its EAST face and the
            // other against its WEST face. On Z, the faces checked are SOUTH and NORTH.
            boolean doubleWall = axis == Direction.Axis.X
                    && level.m_8055_(pos.m_122024_()).m_60783_(level, pos.m_122024_(), Direction.EAST)
                    && level.m_8055_(pos.m_122029_()).m_60783_(level, pos.m_122029_(), Direction.WEST)
                    || axis == Direction.Axis.Z
                    && level.m_8055_(pos.m_122012_()).m_60783_(level, pos.m_122012_(), Direction.SOUTH)
                    && level.m_8055_(pos.m_122019_()).m_60783_(level, pos.m_122019_(), Direction.NORTH);

            // FACING is set opposite to the clicked face, so it points toward the supporting
            // block, matching getConnectedDirection.
            BlockState sideState = this.m_49966_()
                    .m_61124_(FACING, direction.m_122424_())
                    .m_61124_(ATTACHMENT, doubleWall ? BellAttachType.DOUBLE_WALL : BellAttachType.SINGLE_WALL)
                    .m_61124_(WATERLOGGED, waterlogged);

            if (sideState.m_60710_(context.m_43725_(), context.m_8083_())) {
                return sideState;
            }

            // If the wall state fails, the method falls back to FLOOR when the block below is
            // sturdy on its top face, else to CEILING. FACING is kept from the wall attempt.
            boolean sturdyBelow = level.m_8055_(pos.m_7495_()).m_60783_(level, pos.m_7495_(), Direction.UP);

            sideState = sideState.m_61124_(ATTACHMENT, sturdyBelow ? BellAttachType.FLOOR : BellAttachType.CEILING);
            if (sideState.m_60710_(context.m_43725_(), context.m_8083_())) {
                return sideState;
            }
        }

        // Null means no attachment passed m_60710_, so the bell cannot be placed.
        return null;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos currentPos, BlockPos facingPos) {
        // A waterlogged bell schedules a Fluids.f_76193_ tick so the fluid keeps flowing after
        // neighbour changes.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        BellAttachType attachType = state.m_61143_(ATTACHMENT);
        Direction direction = getConnectedDirection(state).m_122424_();
        // Removal only happens when the changed neighbour is on the support side and m_60710_ now
        // fails. DOUBLE_WALL is exempt from this and is downgraded below instead.
        if (direction == facing && !state.m_60710_(level, currentPos) && attachType != BellAttachType.DOUBLE_WALL) {
            return Blocks.f_50016_.m_49966_();
        } else {
            if (facing.m_122434_() == state.m_61143_(FACING).m_122434_()) {
                // When a DOUBLE_WALL bell loses one side, it becomes SINGLE_WALL facing away from
                // that side, toward the support that remains. For example, if the neighbour on the
                // WEST side stops being sturdy, FACING becomes EAST.
                if (attachType == BellAttachType.DOUBLE_WALL && !facingState.m_60783_(level, facingPos, facing)) {
                    return state.m_61124_(ATTACHMENT, BellAttachType.SINGLE_WALL).m_61124_(FACING, facing.m_122424_());
                }

                // A SINGLE_WALL bell is upgraded when the neighbour on the side opposite its
                // support becomes sturdy on its face toward the bell.
                if (attachType == BellAttachType.SINGLE_WALL
                        && direction.m_122424_() == facing
                        && facingState.m_60783_(level, facingPos, state.m_61143_(FACING))) {
                    return state.m_61124_(ATTACHMENT, BellAttachType.DOUBLE_WALL);
                }
            }

            return super.m_7417_(state, facing, facingState, level, currentPos, facingPos);
        }
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged bell reports the m_76068_(false) state of Fluids.f_76193_; otherwise it
        // uses the parent's fluid state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // direction points at the support. UP (a CEILING bell) checks the face under the block
        // above. Every other case goes to the FaceAttachedHorizontalDirectionalBlock helper, so a
        // DOUBLE_WALL bell only checks its FACING side here.
        Direction direction = getConnectedDirection(state).m_122424_();
        return direction == Direction.UP
                ? Block.m_49863_(level, pos.m_7494_(), Direction.DOWN) :
                FaceAttachedHorizontalDirectionalBlock.m_53196_(level, pos, direction);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property the constructor sets in the default state must be registered here.
        builder.m_61104_(FACING, ATTACHMENT, POWERED, WAXED, OXIDIZATION, WATERLOGGED);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CopperBellBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // The lambda is chosen by level.f_46443_, and createTickerHelper returns it only when the
        // requested type is ModTiles.COPPER_BELL.
        return createTickerHelper(blockEntityType, ModTiles.COPPER_BELL, level.f_46443_
                ? (tickLevel, tickPos, tickState, tickEntity) -> CopperBellBlockEntity.clientTick(tickLevel, tickPos, tickState, (CopperBellBlockEntity) tickEntity)
                : (tickLevel, tickPos, tickState, tickEntity) -> CopperBellBlockEntity.serverTick(tickLevel, tickPos, tickState, (CopperBellBlockEntity) tickEntity));
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // True only for unwaxed bells below level 3.
        return !state.m_61143_(WAXED) &&
                state.m_61143_(OXIDIZATION) < 3;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Goes on to applyOxidation on about 5.7% of calls. applyOxidation then makes its own
        // roll, so the two chances multiply.
        if (random.m_188501_() < 0.05688889F) {
            applyOxidation(state, level, pos, random);
        }
    }

    /**
     * Scans the positions from m_121925_ within 4 of pos, stopping at the first one whose
     * m_123333_ distance exceeds 4. Any nearby bell, or ChangeOverTimeBlock whose weather-state
     * ordinal is below this bell's level, aborts the step. Higher neighbours count toward
     * moreOxidized and equal ones toward sameOrLess.
     */
    private void applyOxidation(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int currentAge = state.m_61143_(OXIDIZATION);
        int moreOxidized = 0;
        int sameOrLess = 0;

        for (BlockPos nearPos : BlockPos.m_121925_(pos, 4, 4, 4)) {
            if (nearPos.m_123333_(pos) > 4) {
                break;
            }
            if (nearPos.equals(pos)) {
                continue;
            }

            BlockState nearState = level.m_8055_(nearPos);
            Block nearBlock = nearState.m_60734_();

            if (nearBlock instanceof CopperBellBlock) {
                int nearAge = nearState.m_61143_(OXIDIZATION);
                if (nearAge < currentAge) {
                    return;
                }
                if (nearAge > currentAge) {
                    ++moreOxidized;
                } else {
                    ++sameOrLess;
                }
            } else if (nearBlock instanceof ChangeOverTimeBlock<?> weathering) {
                int nearOrdinal = weathering.m_142297_().ordinal();
                if (nearOrdinal < currentAge) {
                    return;
                }
                if (nearOrdinal > currentAge) {
                    ++moreOxidized;
                } else {
                    ++sameOrLess;
                }
            }
        }

        // For example, with 2 higher and 1 equal neighbour, base = 3/4 = 0.75 and chance = 0.5625,
        // or 0.421875 at level 0. With no copper nearby, base is 1, so the chance is 1.0, or 0.75
        // at level 0.
        float baseChance = (float) (moreOxidized + 1) / (moreOxidized + sameOrLess + 1);
        float chance = baseChance * baseChance * (currentAge == 0 ? 0.75F : 1.0F);

        if (random.m_188501_() < chance) {
            // The level rises by exactly one per successful roll.
            level.m_7731_(pos, state.m_61124_(OXIDIZATION, currentAge + 1), 11);
        }
    }

    @Override
    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int eventId, int eventParam) {
        // The parent's result is ignored. The event id and parameter go to the block entity's
        // m_7531_, and the method returns false when no block entity exists.
        super.m_8133_(state, level, pos, eventId, eventParam);
        BlockEntity blockEntity = level.m_7702_(pos);

        return blockEntity != null && blockEntity.m_7531_(eventId, eventParam);
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType path) {
        // Returns false for every path computation type.
        return false;
    }
}
