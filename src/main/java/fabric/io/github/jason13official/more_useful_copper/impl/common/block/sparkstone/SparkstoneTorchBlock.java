/*
 * Runs a free-running clock on a floor torch: a scheduled tick flips LIT and books the next tick,
 * giving one lit tick followed by period minus one unlit ticks. The first tick is booked when the
 * torch is placed. Later ticks chain from each other while the supporting block below is
 * unpowered. Powering that block turns the torch off and stops the chain, and the next neighbor
 * update after the power goes restarts it. Right-clicking steps PERIOD to the next value, and the
 * torch breaks when its support goes.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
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

public class SparkstoneTorchBlock extends class_2248 {

    public static final class_2754<SparkstonePeriod> PERIOD = class_2754.method_11850("period", SparkstonePeriod.class);
    public static final class_2746 LIT = class_2741.field_12548;

    /**
     * A post four pixels square and ten high, centred on the block.
     */
    protected static final class_265 SHAPE = class_2248.method_9541(6.0, 0.0, 6.0, 10.0, 10.0, 10.0);

    public SparkstoneTorchBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664()
                .method_11657(PERIOD, SparkstonePeriod.MEDIUM)
                .method_11657(LIT, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(PERIOD, LIT);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SparkstoneTorchBlock.SHAPE;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2338 below = pos.method_10074();
        // The torch stands only on a block whose top face is sturdy.
        return level.method_8320(below).method_26206(level, below, class_2350.field_11036);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        // Every placement starts unlit with the MEDIUM period; players change the period
        // afterwards by right-clicking.
        return this.method_9564();
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (!this.method_9558(state, level, pos)) {
            level.method_22352(pos, true);
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean isMoving) {
        // The clock starts only when a different block was here before, so the torch's own LIT and
        // PERIOD changes don't start a second chain.
        if (!level.field_9236 && !oldState.method_27852(this)) {
            level.method_39279(pos, this, state.method_11654(PERIOD).period);
        }
    }

    @Override
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // While the support is powered, the clock pauses: no new tick is booked, and the torch is
        // forced unlit with the block above told so that the strong power it fed goes away.
        if (this.isAttachedBlockPowered(level, pos)) {
            if (state.method_11654(LIT)) {
                level.method_8652(pos, state.method_11657(LIT, false), 3);
                level.method_8452(pos, this);
                level.method_8452(pos.method_10084(), this);
            }
            return;
        }

        // One full cycle lasts PERIOD ticks. With a period of 4, the torch is lit for 1 tick and
        // then unlit for 3.
        int period = state.method_11654(PERIOD).period;

        if (state.method_11654(LIT)) {
            // OFF phase: period - 1 ticks
            level.method_8652(pos, state.method_11657(LIT, false), 3);
            level.method_8452(pos, this);
            level.method_39279(pos, this, period - 1);
            // The strongly powered block above passes the change on; this runs after the
            // schedule, since that block's update reaches this torch too and must find it pending.
            level.method_8452(pos.method_10084(), this);
        } else {
            // ON phase: 1 tick
            level.method_8652(pos, state.method_11657(LIT, true), 3);
            level.method_8452(pos, this);
            level.method_39279(pos, this, 1);
            level.method_8452(pos.method_10084(), this);
        }
    }

    @Override
    public void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean isMoving) {
        if (!method_9558(state, level, pos)) {
            level.method_22352(pos, true);
            return;
        }

        // This restarts a paused clock once the support loses power; the pending check keeps a
        // running clock from gaining a second chain.
        if (!this.isAttachedBlockPowered(level, pos) && !level.method_8397().method_8674(pos, this)) {
            level.method_39279(pos, this, state.method_11654(PERIOD).period);
        }
    }

    protected boolean isAttachedBlockPowered(class_1937 level, class_2338 pos) {
        return level.method_49803(pos.method_10074());
    }

    @Override
    public boolean method_9506(class_2680 state) { return true; }

    @Override
    public int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        // Every neighbor except the supporting block below, which asks with UP, gets strength 15
        // while lit.
        return state.method_11654(LIT) && direction != class_2350.field_11036 ? 15 : 0;
    }

    @Override
    public int method_9603(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        // Strong power goes only upward, into the block above, which asks with DOWN; never into
        // the supporting block that isAttachedBlockPowered reads from.
        return direction == class_2350.field_11033 ? method_9524(state, level, pos, direction) : 0;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!level.field_9236) {
            // Only the value is stepped; the pending tick still fires on its old delay, and the
            // new period applies from the next booking onward.
            SparkstonePeriod next = state.method_11654(PERIOD).next();
            level.method_8652(pos, state.method_11657(PERIOD, next), 3);
            level.method_8396(null, pos, class_3417.field_14791, class_3419.field_15245, 0.3f, 0.6f);
        }
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        if (!state.method_11654(LIT)) return;
        // One particle at the block centre, 0.7 up, shown only while lit.
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.7;
        double z = pos.method_10260() + 0.5;
        level.method_8406(class_2398.field_11207, x, y, z, 0.0, 0.0, 0.0);
    }
}
