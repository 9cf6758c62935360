package forge.io.github.jason13official.more_useful_copper.impl.common.block;

import forge.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import forge.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import forge.io.github.jason13official.more_useful_copper.api.common.util.ButtonShapes;
import forge.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.properties.BlockSetType;

import org.jetbrains.annotations.Nullable;

/**
 * Button Block for copper blocks
 */
public class CopperButtonBlock extends FaceAttachedHorizontalDirectionalBlock implements IOxidizableBlock, SimpleWaterloggedBlock {

	/**
	 * Press durations grow with each weathering stage: at 20 ticks per second, 30, 45, 60 and 90
	 * ticks are 1.5, 2.25, 3 and 4.5 seconds.
	 */
	public static final int UNAFFECTED_PRESSED_TICKS = 30;

	public static final int EXPOSED_PRESSED_TICKS = 45;

	public static final int WEATHERED_PRESSED_TICKS = 60;

	public static final int OXIDIZED_PRESSED_TICKS = 90;

	/**
	 * Both properties must also be listed in m_7926_ and given defaults in the constructor.
	 */
	public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;


	/**
	 * Fixed for each block instance. The next stage is a different block, found through
	 * IOxidizableBlock.getNext.
	 */
	private final WeatheringCopper.WeatherState weatherState;

	private final BlockSetType type;

	/**
	 * The same delay is used for a click press and for each recheck while an arrow stays inside.
	 */
	private final int ticksToStayPressed;

	private final boolean arrowsCanPress;


	/**
	 * ticksToStayPressed is the delay before the scheduled tick that may release the button.
	 * arrowsCanPress decides whether entity contact and scheduled ticks look for arrows at all.
	 */
	public CopperButtonBlock(final BlockBehaviour.Properties properties, final WeatheringCopper.WeatherState weatherState, final BlockSetType type, final int ticksToStayPressed, final boolean arrowsCanPress) {
		super(properties);

		this.weatherState = weatherState;

		this.type = type;
		this.ticksToStayPressed = ticksToStayPressed;
		this.arrowsCanPress = arrowsCanPress;

		// Every property listed in the state definition gets a value here. A new button starts unpowered
		// and not waterlogged.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(POWERED, false).m_61124_(f_53179_, AttachFace.WALL).m_61124_(WATERLOGGED, false));
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Reading a property that is not added here throws, so any new property
		// must also be listed here.
		builder.m_61104_(f_54117_, POWERED, f_53179_, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The parent gives null when no face can hold the button; that refusal is passed on.
		BlockState state = super.m_5573_(context);
		// A null state means placement is refused, so WATERLOGGED is only set on a real state.
		if (state == null) return null;
		FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
		// WATERLOGGED is true only when the fluid already at the placement position is water.
		return state.m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		// A button that is not waterlogged schedules no fluid tick.
		if (state.m_61143_(WATERLOGGED)) {
			// On every neighbour change, a waterlogged button schedules a fluid tick using the
			// fluid's own delay, so the contained fluid keeps updating.
			level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
		}

		return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// A waterlogged button reports a water source state, so the fluid is kept and not removed
		// by the button.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	/**
	 * Every random tick is handed unchanged to m_220947_.
	 */
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		this.m_220947_(state, level, pos, random);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// True only while IOxidizableBlock.getNext yields a further stage, so the last stage
		// always reports false.
		return IOxidizableBlock.getNext(state.m_60734_()).isPresent();
	}

	@Override
	public WeatheringCopper.WeatherState m_142297_() {
		return this.weatherState;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
		// A powered button returns CONSUME at once, so clicking again neither re-presses it
		// nor resets its timer.
		if (state.m_61143_(POWERED)) {
			return InteractionResult.CONSUME;
		} else {
			final ItemStack stackInHand = player.m_21120_(hand);

			// A MANUAL_OXIDIZER item does not press the button unless the stage is OXIDIZED. At
			// that stage the click falls through to waxing and pressing.
			if (stackInHand.m_204117_(ModItemTags.MANUAL_OXIDIZER) && this.weatherState != WeatheringCopper.WeatherState.OXIDIZED) {
				// PASS leaves the click to other handlers, such as the item's own use.
				return InteractionResult.PASS;
			}

			// Likewise, a WAX_SCRAPER item does not press the button unless the stage is
			// UNAFFECTED.
			if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER) && this.weatherState != WeatheringCopper.WeatherState.UNAFFECTED) {
				return InteractionResult.PASS;
			}

			// A null result means this was not a waxing interaction, so the button is pressed
			// instead.
			final InteractionResult waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stackInHand);
			if (waxResult != null) {
				return waxResult;
			} else {
				this.press(state, level, pos);
				// Passing true both forwards the player and picks buttonClickOn as the sound.
				this.playSound(player, level, pos, true);
				level.m_142346_(player, GameEvent.f_223702_, pos);
				// m_19078_ gives SUCCESS on the client and CONSUME on the server.
				return InteractionResult.m_19078_(level.f_46443_);
			}
		}
	}

	public void press(BlockState blockState, Level level, BlockPos blockPos) {
		// POWERED is written before neighbours are notified, so they read the new power.
		level.m_7731_(blockPos, blockState.m_61124_(POWERED, true), 3);
		// updateNeighbours gets the pre-press state, but it only reads the face and facing, which
		// pressing does not change.
		this.updateNeighbours(blockState, level, blockPos);
		// The scheduled tick runs checkPressed. That turns POWERED off
		// unless an arrow is still inside the shape.
		level.m_186460_(blockPos, this, this.ticksToStayPressed);
	}

	protected void playSound(@Nullable Player player, LevelAccessor level, BlockPos pos, boolean hitByArrow) {
		// The flag picks the sound and also whether the player is passed; with false the player is
		// always dropped.
		level.m_247517_(hitByArrow ? player : null, pos, this.getSound(hitByArrow), SoundSource.BLOCKS);
	}

	protected SoundEvent getSound(boolean isOn) {
		// The on or off sound comes from the BlockSetType passed in, so buttons of different types
		// can sound different.
		return isOn ? this.type.buttonClickOn() : this.type.buttonClickOff();
	}

	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		// Nothing happens when the block is moving or stays the same block, for example on a
		// property-only change. A powered button that is removed tells its neighbours, so they
		// stop seeing its power.
		if (!isMoving && !state.m_60713_(newState.m_60734_())) {
			if (state.m_61143_(POWERED)) {
				this.updateNeighbours(state, level, pos);
			}

			super.m_6810_(state, level, pos, newState, isMoving);
		}
	}

	/**
	 * Weak power is 15 toward every side while POWERED, and 0 otherwise.
	 */
	public int m_6378_(BlockState blockState, BlockGetter blockAccess, BlockPos pos, Direction side) {
		return blockState.m_61143_(POWERED) ? 15 : 0;
	}

	public int m_6376_(BlockState blockState, BlockGetter blockAccess, BlockPos pos, Direction side) {
		// Strong power is 15 only toward the block the button is attached to; every other side gets 0.
		return blockState.m_61143_(POWERED) && m_53200_(blockState) == side ? 15 : 0;
	}

	/**
	 * Always a signal source, whether powered or not.
	 */
	public boolean m_7899_(BlockState state) {
		return true;
	}

	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// A scheduled tick that finds the button already unpowered does nothing.
		if (state.m_61143_(POWERED)) {
			this.checkPressed(state, level, pos);
		}
	}

	/**
	 * Any entity touching the block triggers a search, but only an arrow inside the shape can
	 * press the button.
	 */
	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
		// Runs only on the server, only if arrows may press, and
		// only while unpowered. Further checks come from scheduled ticks.
		if (!level.f_46443_ && this.arrowsCanPress && !state.m_61143_(POWERED)) {
			this.checkPressed(state, level, pos);
		}
	}

	protected void checkPressed(BlockState state, Level level, BlockPos pos) {
		// Searches the button's current shape moved to pos and takes the first arrow found. When
		// arrowsCanPress is false the result is always null, so a scheduled tick always releases
		// the button.
		AbstractArrow arrow = this.arrowsCanPress ? level.m_45976_(AbstractArrow.class, state.m_60808_(level, pos).m_83215_().m_82338_(pos)).stream().findFirst().orElse(null) : null;
		boolean hasArrow = arrow != null;
		boolean wasPowered = state.m_61143_(POWERED);
		// State, neighbours, sound and event change only when POWERED actually flips.
		if (hasArrow != wasPowered) {
			// Flag 3 both notifies neighbours and sends the change to clients.
			level.m_7731_(pos, state.m_61124_(POWERED, hasArrow), 3);
			// The old state is passed on, which is fine because only its face and facing are read.
			this.updateNeighbours(state, level, pos);
			// On a press the player is null, so the sound is sent to every nearby player.
			this.playSound(null, level, pos, hasArrow);
			// On release arrow is null, so the release event carries no source entity.
			level.m_142346_(arrow, hasArrow ? GameEvent.f_223702_ : GameEvent.f_223703_, pos);
		}

		// Without an arrow no tick is rescheduled, and the button stays unpowered until it is
		// clicked or hit again.
		if (hasArrow) {
			// While an arrow stays, the check is rescheduled every ticksToStayPressed. The button
			// releases at most one interval after the arrow is gone.
			level.m_186460_(new BlockPos(pos), this, this.ticksToStayPressed);
		}

	}

	/**
	 * Both the button's own position and the block one step against m_53200_(state) are updated,
	 * so both see the power change.
	 */
	private void updateNeighbours(BlockState state, Level level, BlockPos pos) {
		level.m_46672_(pos, this);
		// The opposite of m_53200_ is used so that this call reaches the block that receives the
		// strong power.
		level.m_46672_(pos.m_121945_(m_53200_(state).m_122424_()), this);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context) {
		// Facing and power decide which of the shapes is returned; the shape is never built at run
		// time.
		final Direction direction = state.m_61143_(f_54117_);
		final boolean powered = state.m_61143_(POWERED);

		// FLOOR picks the floor shapes, WALL the wall shapes, and any other value the
		// ceiling shapes. Floor and ceiling shapes use the _X variant when facing lies on axis
		// X, otherwise _Z.
		return switch (state.m_61143_(f_53179_)) {
			case FLOOR -> {
				if (direction.m_122434_() == Direction.Axis.X) {
					yield powered ? ButtonShapes.PRESSED_FLOOR_AABB_X : ButtonShapes.FLOOR_AABB_X;
				}
				yield powered ? ButtonShapes.PRESSED_FLOOR_AABB_Z : ButtonShapes.FLOOR_AABB_Z;
			}

			// On walls the shape follows the facing. A pressed shape keeps the same side and is
			// only thinner.
			case WALL -> switch (direction) {
				case EAST -> powered ? ButtonShapes.PRESSED_EAST_AABB : ButtonShapes.EAST_AABB;
				case WEST -> powered ? ButtonShapes.PRESSED_WEST_AABB : ButtonShapes.WEST_AABB;
				case SOUTH -> powered ? ButtonShapes.PRESSED_SOUTH_AABB : ButtonShapes.SOUTH_AABB;
				// UP and DOWN share the north shapes so the switch covers every
				// direction.
				case NORTH, UP, DOWN -> powered ? ButtonShapes.PRESSED_NORTH_AABB : ButtonShapes.NORTH_AABB;
			};

			default -> {
				if (direction.m_122434_() == Direction.Axis.X) {
					yield powered ? ButtonShapes.PRESSED_CEILING_AABB_X : ButtonShapes.CEILING_AABB_X;
				}
				yield powered ? ButtonShapes.PRESSED_CEILING_AABB_Z : ButtonShapes.CEILING_AABB_Z;
			}
		};
	}
}
