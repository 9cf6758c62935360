/*
 * Drives a delayed one-tick pulse out of one horizontal side of a thin floor plate. An input on
 * any other horizontal side, or from below, makes the neighbor update schedule a tick after PERIOD
 * ticks. The first tick sets POWERED and schedules a second tick one tick later. The second tick
 * fires a dispenser standing in front and clears POWERED, so the output side carries strength 15
 * for exactly one tick. Right-clicking turns the output to the next horizontal side, and the plate
 * breaks once the block under it can no longer hold it.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone;

import fabric.io.github.jason13official.more_useful_copper.api.common.mixin.DispenserAccessor;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import org.jetbrains.annotations.Nullable;

public class SparkstoneRelayBlock extends class_2248 {

    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2746 POWERED = class_2741.field_12484;
    /**
     * Delay in ticks between noticing an input and raising the output, read from the enum's period
     * field.
     */
    public static final class_2754<SparkstonePeriod> PERIOD = class_2754.method_11850("period", SparkstonePeriod.class);

    /**
     * A plate one pixel high, inset one pixel from each side edge.
     */
    protected static final class_265 SHAPE = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 1.0, 15.0);

    public SparkstoneRelayBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(PERIOD, SparkstonePeriod.MEDIUM)
                .method_11657(POWERED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, POWERED, PERIOD);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SparkstoneRelayBlock.SHAPE;
    }

    /**
     * The plate stands only on a block whose top face is sturdy; both update hooks below break it
     * with drops when this fails.
     */
    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2338 below = pos.method_10074();
        return level.method_8320(below).method_26206(level, below, class_2350.field_11036);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        // The output faces the player's horizontal direction, or the reverse while the player
        // sneaks.
        return context.method_8036() != null && context.method_8036().method_5715()
                ? this.method_9564().method_11657(FACING, context.method_8042().method_10153())
                : this.method_9564().method_11657(FACING, context.method_8042());
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (!this.method_9558(state, level, pos)) {
            level.method_22352(pos, true);
        }

        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean isMoving) {
        if (!method_9558(state, level, pos)) {
            level.method_22352(pos, true);
            return;
        }

        // The delay starts only on the server, only while no pulse is running, and only if no tick
        // is pending, so further updates during the wait don't push the pulse back. With a period
        // of 4, an input seen at tick t raises the output at t+4 and drops it at t+5.
        if (!level.field_9236 && !state.method_11654(POWERED) && hasSignalOnNonFacingFaces(level, pos, state) && !((class_3218) level).method_14196().method_8674(pos, this)) {
            level.method_39279(pos, this, state.method_11654(PERIOD).period);
        }
    }

    @Override
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // The first tick raises the output and books the second one tick later. Neighbors are told
        // of each change so blocks fed by the front see the pulse start and end.
        if (!state.method_11654(POWERED)) {
            level.method_8652(pos, state.method_11657(POWERED, true), 3);
            level.method_39279(pos, this, 1);
            level.method_8452(pos, this);
        } else {
            class_2350 facing = state.method_11654(FACING);
            class_2338 relative = pos.method_10093(facing);
            // The dispenser fires at the end of the pulse, before POWERED is cleared.
            if (level.method_8320(relative).method_26204() instanceof class_2315 dispenser) {
                ((DispenserAccessor) dispenser).more_useful_copper$doDispense(level, relative);
            }
            level.method_8652(pos, state.method_11657(POWERED, false), 3);
            level.method_8452(pos, this);
        }
    }

    /**
     * True if any side other than the output side, or the block below, sends a signal into this
     * position.
     */
    private boolean hasSignalOnNonFacingFaces(class_1937 level, class_2338 pos, class_2680 state) {
        class_2350 facing = state.method_11654(FACING);
        for (class_2350 dir : class_2350.class_2353.field_11062) {
            // Each neighbor is asked with the direction pointing from this block toward it.
            if (dir != facing && level.method_49808(pos.method_10093(dir), dir) > 0) return true;
        }
        // The output side is left out, so the block this relay drives is never read back as input.
        return level.method_49808(pos.method_10074(), class_2350.field_11033) > 0;
    }

    @Override
    public boolean method_9506(class_2680 state) { return true; }

    @Override
    public int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        // Power goes out only on the FACING side and only while POWERED is set, at full strength
        // 15; the block in front asks from the opposite direction.
        return state.method_11654(POWERED) && state.method_11654(FACING).method_10153() == direction ? 15 : 0;
    }

    @Override
    public int method_9603(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        // Strong power equals weak power, so the block in front is strongly powered and passes the
        // pulse to its own neighbors.
        return method_9524(state, level, pos, direction);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!level.field_9236) {
            // Only FACING changes here; POWERED and PERIOD are kept, and neighbors are told
            // because the output side has moved.
            class_2350 next = state.method_11654(FACING).method_10170();
            level.method_8652(pos, state.method_11657(FACING, next), 3);
            level.method_8452(pos, this);
            level.method_8396(null, pos, class_3417.field_14791, class_3419.field_15245, 0.3f, 0.6f);
        }
        return class_1269.method_29236(level.field_9236);
    }
}
