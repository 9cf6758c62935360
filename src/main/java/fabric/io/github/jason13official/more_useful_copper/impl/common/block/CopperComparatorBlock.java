package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import fabric.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import fabric.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.entity.CopperComparatorBlockEntity;
import fabric.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1533;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_1953;
import net.minecraft.class_2248;
import net.minecraft.class_2312;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2747;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_5955;

import org.jetbrains.annotations.Nullable;

/**
 * Corroded/Waxed comparator
 **/
public class CopperComparatorBlock extends class_2312 implements IOxidizableBlock, class_2343, class_3737 {

	public static final class_2754<class_2747> MODE = class_2741.field_12534;

	public static final class_2746 WATERLOGGED = class_2741.field_12508;

	private final class_5955.class_5811 weatherState;

	public CopperComparatorBlock(final class_4970.class_2251 properties, final class_5955.class_5811 weatherState) {
		super(properties);
		this.weatherState = weatherState;

		// A new comparator faces north, is unpowered, is in compare mode and is not
		// waterlogged.
		this.method_9590(this.field_10647.method_11664()
				.method_11657(field_11177, class_2350.field_11043)
				.method_11657(field_10911, false)
				.method_11657(MODE, class_2747.field_12576)
				.method_11657(WATERLOGGED, false)
		);
	}


	public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		this.method_33621(state, level, pos, random);
	}

	@Override
	public boolean method_9542(class_2680 state) {
		return IOxidizableBlock.getNext(state.method_26204()).isPresent();
	}

	@Override
	public class_5955.class_5811 method_33622() {
		return this.weatherState;
	}

	@Override
	public class_2680 method_9605(final class_1750 context) {
		final class_3610 fluidState = context.method_8045().method_8316(context.method_8037());
		return super.method_9605(context).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
	}

	@Override
	public class_2680 method_9559(final class_2680 state, final class_2350 direction, final class_2680 neighborState, final class_1936 level, final class_2338 pos, final class_2338 neighborPos) {
		if(state.method_11654(WATERLOGGED)) {
			level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
		}
		return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public class_3610 method_9545(final class_2680 state) {
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	@Override
	public class_2586 method_10123(final class_2338 pos, final class_2680 state) {
		return new CopperComparatorBlockEntity(pos, state);
	}

	@Override // Tick Delay
	protected int method_9992(class_2680 state) {
		// The same delay of 2 is hard-coded in the neighbour check below; change both together.
		return 2;
	}

	@Override // gets the current output signal for a given position
	protected int method_9993(class_1922 level, class_2338 pos, class_2680 state) {
		final class_2586 blockEntity = level.method_8321(pos);

		// The output level lives in the block entity. Without a CopperComparatorBlockEntity it is
		// 0.
		return blockEntity instanceof CopperComparatorBlockEntity be ? be.getOutputSignal() : 0;
	}

	/**
	 * Example: input 10, side 4 gives 6 in subtract mode and 10 in the other mode. A side of 12
	 * gives 0, and an input of 0 always gives 0.
	 */
	private int calculateOutputSignal(class_1937 level, class_2338 pos, class_2680 state) {
		int inputSignal = this.method_9991(level, pos, state);

		if (inputSignal == 0)
			return 0;
		else {
			int sideSignal = this.method_10000(level, pos, state);

			if (sideSignal > inputSignal)
				return 0;
			else
				return state.method_11654(MODE) == class_2747.field_12578 ? inputSignal - sideSignal : inputSignal;
		}
	}

	// checks if the output power should be on or not

	protected boolean method_9990(class_1937 level, class_2338 pos, class_2680 state) {
		int inputSignal = this.method_9991(level, pos, state);

		if (inputSignal == 0)
			return false;
		else {
			int sideSignal = this.method_10000(level, pos, state);

			// Equal input and side power the comparator only in compare mode. Example: input 5
			// and side 5 is false in subtract mode, matching an output of 5 - 5 = 0.
			return inputSignal > sideSignal || inputSignal == sideSignal && state.method_11654(MODE) == class_2747.field_12576;
		}
	}

	// also reads a container or item frame behind a solid block in front
	@Override
	protected int method_9991(class_1937 level, class_2338 pos, class_2680 state) {
		int power = super.method_9991(level, pos, state);
		class_2350 direction = state.method_11654(field_11177);
		class_2338 framePos = pos.method_10093(direction);
		class_2680 frameState = level.method_8320(framePos);
		if(frameState.method_26221()) {
			// A readable block directly in front replaces the base power outright, even when its
			// value is lower.
			power = frameState.method_26176(level, framePos);
		} else if (power < 15 && frameState.method_26212(level, framePos)) {
			framePos = framePos.method_10093(direction);
			frameState = level.method_8320(framePos);
			class_1533 itemFrame = this.getItemFrame(level, direction, framePos);
			// Integer.MIN_VALUE marks "nothing found", so the base power stays only when neither a
			// frame nor a readable block is there. Example: base 10 and a frame value of 3 gives
			// 3.
			int framePower = Math.max(itemFrame == null ? Integer.MIN_VALUE : itemFrame.method_6938(), frameState.method_26221() ? frameState.method_26176(level, framePos) : Integer.MIN_VALUE);
			if(framePower != Integer.MIN_VALUE) {
				power = framePower;
			}
		}

		return power;
	}

	@Nullable
	private class_1533 getItemFrame(class_1937 level, final class_2350 facing, final class_2338 pos) {
		// The search covers only the single block space at pos and keeps only frames whose
		// horizontal facing equals facing.
		final List<class_1533> frames = level.method_8390(
				class_1533.class,
				new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1),
				itemFrame -> itemFrame != null && itemFrame.method_5735() == facing
		);
		// Two or more matching frames count as none.
		return frames.size() == 1 ? frames.get(0) : null;
	}

	@Override
	protected void method_9998(class_1937 level, class_2338 pos, class_2680 state) {
		// While this block's tick at this position is due now, no further tick is queued.
		if (!level.method_8397().method_8677(pos, this)) {
			final int outputSignal = this.calculateOutputSignal(level, pos, state);
			final class_2586 blockEntity = level.method_8321(pos);
			final int currentSignal = blockEntity instanceof CopperComparatorBlockEntity be ? be.getOutputSignal() : 0;
			if (outputSignal != currentSignal || state.method_11654(field_10911) != this.method_9990(level, pos, state)) {
				// When the block in front is a diode facing another way, the tick gets the higher
				// priority.
				final class_1953 tickPriority = this.method_9988(level, pos, state) ? class_1953.field_9310 : class_1953.field_9314;
				level.method_39280(pos, this, 2, tickPriority);
			}

		}
	}

	protected void refreshOutputState(class_1937 level, class_2338 pos, class_2680 state) {
		final int newSignal = this.calculateOutputSignal(level, pos, state);
		final class_2586 blockEntity = level.method_8321(pos);
		int oldSignal = 0;
		if(blockEntity instanceof CopperComparatorBlockEntity be) {
			oldSignal = be.getOutputSignal();
			// The new signal is stored before the power check. Without a block entity, oldSignal
			// stays 0.
			be.setOutputSignal(newSignal);
		}
		// In compare mode the state is always re-evaluated, even when the signal is unchanged.
		if(oldSignal != newSignal || state.method_11654(MODE) == class_2747.field_12576) {
			final boolean shouldBePowered = this.method_9990(level, pos, state);
			final boolean isPowered = state.method_11654(field_10911);
			if(isPowered && !shouldBePowered) {
				level.method_8652(pos, state.method_11657(field_10911, false), 2);
			} else if(!isPowered && shouldBePowered) {
				level.method_8652(pos, state.method_11657(field_10911, true), 2);
			}
			// Neighbours are notified only after POWERED has been written.
			this.method_9997(level, pos, state);
		}
	}

	public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		this.refreshOutputState(level, pos, state);
	}

	@Override // block Event method
	public boolean method_9592(class_2680 state, class_1937 level, class_2338 pos, int id, int param) {
		super.method_9592(state, level, pos, id, param);
		final class_2586 blockEntity = level.method_8321(pos);
		// The parent's result is ignored. The outcome is the block entity's, and false when there
		// is none.
		return blockEntity != null && blockEntity.method_11004(id, param);
	}

	@Override // block State Definition
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11177, MODE, field_10911, WATERLOGGED);
	}

	// right-click toggles the mode and refreshes the output

	public class_1269 method_9534(final class_2680 state, final class_1937 level, final class_2338 pos, final class_1657 player, final class_1268 hand, final class_3965 hitResult) {
		// Any interaction passes unless the player may build.
		if(!player.method_31549().field_7476) {
			return class_1269.field_5811;
		}
		final class_1799 stackInHand = player.method_5998(hand);

		if(stackInHand.method_31573(ModItemTags.MANUAL_OXIDIZER) && this.weatherState != class_5955.class_5811.field_28707) {
			return class_1269.field_5811;
		}

		// Unlike the button and the chain, a WAX_SCRAPER item passes at every stage.
		if(stackInHand.method_31573(ModItemTags.WAX_SCRAPER)) {
			return class_1269.field_5811;
		}

		final class_1269 waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stackInHand);
		if (waxResult != null) {
			return waxResult;
		}

        class_2680 newState = state.method_28493(MODE);
        // Pitch is 0.55 when the new mode is subtract, otherwise 0.5.
        float pitch = newState.method_11654(MODE) == class_2747.field_12578 ? 0.55F : 0.5F;
        level.method_8396(player, pos, class_3417.field_14762, class_3419.field_15245, 0.3F, pitch);
        level.method_8652(pos, newState, 2);
        // newState is passed so the output is computed with the toggled mode.
        this.refreshOutputState(level, pos, newState);
        return class_1269.method_29236(level.field_9236);
	}

}
