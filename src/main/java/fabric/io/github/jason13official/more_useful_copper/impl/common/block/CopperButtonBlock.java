package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import fabric.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import fabric.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import fabric.io.github.jason13official.more_useful_copper.api.common.util.ButtonShapes;
import fabric.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2341;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2738;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_5955;
import net.minecraft.class_8177;

import org.jetbrains.annotations.Nullable;

/**
 * Button Block for copper blocks
 */
public class CopperButtonBlock extends class_2341 implements IOxidizableBlock, class_3737 {

	/**
	 * Press durations grow with each weathering stage: at 20 ticks per second, 30, 45, 60 and 90
	 * ticks are 1.5, 2.25, 3 and 4.5 seconds.
	 */
	public static final int UNAFFECTED_PRESSED_TICKS = 30;

	public static final int EXPOSED_PRESSED_TICKS = 45;

	public static final int WEATHERED_PRESSED_TICKS = 60;

	public static final int OXIDIZED_PRESSED_TICKS = 90;

	public static final class_2746 POWERED = class_2741.field_12484;

	public static final class_2746 WATERLOGGED = class_2741.field_12508;


	private final class_5955.class_5811 weatherState;

	private final class_8177 type;

	private final int ticksToStayPressed;

	private final boolean arrowsCanPress;


	/**
	 * ticksToStayPressed is the delay before the scheduled tick that may release the button.
	 * arrowsCanPress decides whether entity contact and scheduled ticks look for arrows at all.
	 */
	public CopperButtonBlock(final class_4970.class_2251 properties, final class_5955.class_5811 weatherState, final class_8177 type, final int ticksToStayPressed, final boolean arrowsCanPress) {
		super(properties);

		this.weatherState = weatherState;

		this.type = type;
		this.ticksToStayPressed = ticksToStayPressed;
		this.arrowsCanPress = arrowsCanPress;

		// Every property listed in the state definition gets a value here. A new button starts unpowered
		// and not waterlogged.
		this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(POWERED, false).method_11657(field_11007, class_2738.field_12471).method_11657(WATERLOGGED, false));
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// Reading a property that is not added here throws, so any new property
		// must also be listed here.
		builder.method_11667(field_11177, POWERED, field_11007, WATERLOGGED);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		class_3610 fluidState = context.method_8045().method_8316(context.method_8037());
		final class_2680 state = super.method_9605(context);
		// WATERLOGGED is true only when the fluid already at the placement position is
		// water.
		return state == null ? null : state.method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
		if (state.method_11654(WATERLOGGED)) {
			// On every neighbour change, a waterlogged button schedules a fluid tick using the
			// fluid's own delay, so the contained fluid keeps updating.
			level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
		}

		return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		this.method_33621(state, level, pos, random);
	}

	@Override
	public boolean method_9542(class_2680 state) {
		// True only while IOxidizableBlock.getNext yields a further stage, so the last stage
		// always reports false.
		return IOxidizableBlock.getNext(state.method_26204()).isPresent();
	}

	@Override
	public class_5955.class_5811 method_33622() {
		return this.weatherState;
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
		// A powered button consumes the click at once, so clicking again neither re-presses it
		// nor resets its timer.
		if (state.method_11654(POWERED)) {
			return class_1269.field_21466;
		} else {
			final class_1799 stackInHand = player.method_5998(hand);

			// A MANUAL_OXIDIZER item does not press the button unless the stage is oxidized. At
			// that stage the click falls through to waxing and pressing.
			if (stackInHand.method_31573(ModItemTags.MANUAL_OXIDIZER) && this.weatherState != class_5955.class_5811.field_28707) {
				return class_1269.field_5811;
			}

			// Likewise, a WAX_SCRAPER item does not press the button unless the stage is
			// unaffected.
			if (stackInHand.method_31573(ModItemTags.WAX_SCRAPER) && this.weatherState != class_5955.class_5811.field_28704) {
				return class_1269.field_5811;
			}

			// A null result means this was not a waxing interaction, so the button is pressed
			// instead.
			final class_1269 waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stackInHand);
			if (waxResult != null) {
				return waxResult;
			} else {
				this.press(state, level, pos);
				// Passing true both forwards the player and picks the click-on sound.
				this.playSound(player, level, pos, true);
				level.method_33596(player, class_5712.field_28174, pos);
				return class_1269.method_29236(level.field_9236);
			}
		}
	}

	public void press(class_2680 state, class_1937 level, class_2338 pos) {
		// POWERED is written before neighbours are notified, so they read the new power.
		level.method_8652(pos, state.method_11657(POWERED, true), 3);
		this.updateNeighbours(state, level, pos);
		// The scheduled tick runs checkPressed, which turns POWERED off
		// unless an arrow is still inside the shape.
		level.method_39279(pos, this, this.ticksToStayPressed);
	}

	protected void playSound(@Nullable class_1657 player, class_1936 level, class_2338 pos, boolean hitByArrow) {
		// The flag picks the sound and also whether the player is passed; with false the player is
		// always dropped.
		level.method_45447(hitByArrow ? player : null, pos, this.getSound(hitByArrow), class_3419.field_15245);
	}

	protected class_3414 getSound(boolean isOn) {
		return isOn ? this.type.comp_1298() : this.type.comp_1297();
	}

	@Override
	public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean isMoving) {
		// Nothing happens when the block is moving or stays the same block, for example on a
		// property-only change. A powered button that is removed tells its neighbours, so they
		// stop seeing its power.
		if (!isMoving && !state.method_27852(newState.method_26204())) {
			if (state.method_11654(POWERED)) {
				this.updateNeighbours(state, level, pos);
			}

			super.method_9536(state, level, pos, newState, isMoving);
		}
	}

	public int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 side) {
		return state.method_11654(POWERED) ? 15 : 0;
	}

	public int method_9603(class_2680 state, class_1922 level, class_2338 pos, class_2350 side) {
		// Strong power is 15 only toward the block it is attached to; every other side gets 0.
		return state.method_11654(POWERED) && method_10119(state) == side ? 15 : 0;
	}

	public boolean method_9506(class_2680 state) {
		return true;
	}

	public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		if (state.method_11654(POWERED)) {
			this.checkPressed(state, level, pos);
		}
	}

	public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
		// Runs only on the server, only if arrows may press, and
		// only while unpowered. Further checks come from scheduled ticks.
		if (!level.field_9236 && this.arrowsCanPress && !state.method_11654(POWERED)) {
			this.checkPressed(state, level, pos);
		}
	}

	protected void checkPressed(class_2680 state, class_1937 level, class_2338 pos) {
		// Searches the button's current shape moved to pos and takes the first arrow found. When
		// arrowsCanPress is false the result is always null, so a scheduled tick always releases
		// the button.
		class_1665 arrow = this.arrowsCanPress ? level.method_18467(class_1665.class, state.method_26218(level, pos).method_1107().method_996(pos)).stream().findFirst().orElse(null) : null;
		boolean hasArrow = arrow != null;
		boolean wasPowered = state.method_11654(POWERED);
		// State, neighbours, sound and event change only when POWERED actually flips.
		if (hasArrow != wasPowered) {
			level.method_8652(pos, state.method_11657(POWERED, hasArrow), 3);
			this.updateNeighbours(state, level, pos);
			this.playSound(null, level, pos, hasArrow);
			level.method_33596(arrow, hasArrow ? class_5712.field_28174 : class_5712.field_28175, pos);
		}

		if (hasArrow) {
			// While an arrow stays, the check is rescheduled every ticksToStayPressed. The button
			// releases at most one interval after the arrow is gone.
			level.method_39279(new class_2338(pos), this, this.ticksToStayPressed);
		}

	}

	private void updateNeighbours(class_2680 state, class_1937 level, class_2338 pos) {
		level.method_8452(pos, this);
		level.method_8452(pos.method_10093(method_10119(state).method_10153()), this);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 blockGetter, class_2338 pos, class_3726 context) {
		final class_2350 direction = state.method_11654(field_11177);
		final boolean powered = state.method_11654(POWERED);

		// A floor face picks the floor shapes, a wall face the wall shapes, and any other face the
		// ceiling shapes. Floor and ceiling shapes use the _X variant when facing lies on axis
		// X, otherwise _Z.
		return switch (state.method_11654(field_11007)) {
			case field_12475 -> {
				if (direction.method_10166() == class_2350.class_2351.field_11048) {
					yield powered ? ButtonShapes.PRESSED_FLOOR_AABB_X : ButtonShapes.FLOOR_AABB_X;
				}
				yield powered ? ButtonShapes.PRESSED_FLOOR_AABB_Z : ButtonShapes.FLOOR_AABB_Z;
			}

			case field_12471 -> switch (direction) {
				case field_11034 -> powered ? ButtonShapes.PRESSED_EAST_AABB : ButtonShapes.EAST_AABB;
				case field_11039 -> powered ? ButtonShapes.PRESSED_WEST_AABB : ButtonShapes.WEST_AABB;
				case field_11035 -> powered ? ButtonShapes.PRESSED_SOUTH_AABB : ButtonShapes.SOUTH_AABB;
				// Up and down share the north shapes so the switch covers every
				// direction.
				case field_11043, field_11036, field_11033 -> powered ? ButtonShapes.PRESSED_NORTH_AABB : ButtonShapes.NORTH_AABB;
			};

			default -> {
				if (direction.method_10166() == class_2350.class_2351.field_11048) {
					yield powered ? ButtonShapes.PRESSED_CEILING_AABB_X : ButtonShapes.CEILING_AABB_X;
				}
				yield powered ? ButtonShapes.PRESSED_CEILING_AABB_Z : ButtonShapes.CEILING_AABB_Z;
			}
		};
	}
}
