/*
 * Runs the same one-on, period-minus-one-off clock as the floor torch, but for a torch hung on a
 * wall. FACING points away from the wall, and the wall block behind it both holds the torch and
 * pauses the clock when powered. Scheduled ticks flip LIT and book the next tick, and each change
 * is also pushed to the block in front, which receives strong power. Placement is refused unless
 * the wall face is sturdy. Right-clicking steps PERIOD.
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
import net.minecraft.class_2383;
import net.minecraft.class_2398;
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

public class SparkstoneWallTorchBlock extends class_2248 {

    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2754<SparkstonePeriod> PERIOD = class_2754.method_11850("period", SparkstonePeriod.class);
    public static final class_2746 LIT = class_2741.field_12548;

    /**
     * Each box is five pixels square in plan and ten pixels high, pressed against the wall side
     * opposite the named facing.
     */
    protected static final class_265 SHAPE_NORTH = class_2248.method_9541(5.5, 3.0, 11.0, 10.5, 13.0, 16.0);
    protected static final class_265 SHAPE_SOUTH = class_2248.method_9541(5.5, 3.0, 0.0, 10.5, 13.0, 5.0);
    protected static final class_265 SHAPE_WEST = class_2248.method_9541(11.0, 3.0, 5.5, 16.0, 13.0, 10.5);
    protected static final class_265 SHAPE_EAST = class_2248.method_9541(0.0, 3.0, 5.5, 5.0, 13.0, 10.5);

    public SparkstoneWallTorchBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(PERIOD, SparkstonePeriod.MEDIUM)
                .method_11657(LIT, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, PERIOD, LIT);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(FACING)) {
            case field_11035 -> SHAPE_SOUTH;
            case field_11039 -> SHAPE_WEST;
            case field_11034 -> SHAPE_EAST;
            // NORTH takes the default arm; its box sits against the south edge, where its wall
            // lies.
            default -> SHAPE_NORTH;
        };
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2350 facing = state.method_11654(FACING);
        // The wall is the block behind, one step against FACING, and its face toward the torch
        // (the FACING side) must be sturdy.
        class_2338 attachedPos = pos.method_10093(facing.method_10153());
        return level.method_8320(attachedPos).method_26206(level, attachedPos, facing);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        // Face away from the wall the player is looking at
        class_2350 dir = context.method_8042().method_10153();
        class_2680 state = this.method_9564().method_11657(FACING, dir);
        // Returning null refuses the placement when the wall face behind cannot hold the torch.
        return this.method_9558(state, context.method_8045(), context.method_8037()) ? state : null;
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
        // While the wall behind is powered, the clock pauses without booking a tick, and a lit
        // torch goes dark with the block in front updated.
        if (this.isAttachedBlockPowered(level, pos, state)) {
            if (state.method_11654(LIT)) {
                level.method_8652(pos, state.method_11657(LIT, false), 3);
                level.method_8452(pos, this);
                level.method_8452(pos.method_10093(state.method_11654(FACING)), this);
            }
            return;
        }

        int period = state.method_11654(PERIOD).period;

        // One full cycle lasts PERIOD ticks: a period of 5 gives 1 lit tick, then 4 unlit ticks.
        if (state.method_11654(LIT)) {
            // OFF phase: stay off for period-1 ticks
            level.method_8652(pos, state.method_11657(LIT, false), 3);
            level.method_8452(pos, this);
            level.method_39279(pos, this, period - 1);
            // The strongly powered block in front passes the change on; this runs after the
            // schedule, since that block's update reaches this torch too and must find it pending.
            level.method_8452(pos.method_10093(state.method_11654(FACING)), this);
        } else {
            // ON phase: 1 tick
            level.method_8652(pos, state.method_11657(LIT, true), 3);
            level.method_8452(pos, this);
            level.method_39279(pos, this, 1);
            level.method_8452(pos.method_10093(state.method_11654(FACING)), this);
        }
    }

    @Override
    public void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean isMoving) {
        if (!method_9558(state, level, pos)) {
            level.method_22352(pos, true);
            return;
        }

        // This restarts a paused clock once the wall loses power; the pending check keeps a
        // running clock from gaining a second chain.
        if (!this.isAttachedBlockPowered(level, pos, state) && !level.method_8397().method_8674(pos, this)) {
            level.method_39279(pos, this, state.method_11654(PERIOD).period);
        }
    }

    /**
     * Reads the same block that method_9558 checks for support.
     */
    private boolean isAttachedBlockPowered(class_1937 level, class_2338 pos, class_2680 state) {
        class_2350 facing = state.method_11654(FACING);
        return level.method_49803(pos.method_10093(facing.method_10153()));
    }

    @Override
    public boolean method_9506(class_2680 state) { return true; }

    @Override
    public int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        // Weak power goes out on every side except into the wall behind, so the torch never
        // powers its own wall.
        return state.method_11654(LIT) && direction != state.method_11654(FACING) ? 15 : 0;
    }

    @Override
    public int method_9603(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) {
        class_2350 facing = state.method_11654(FACING);
        // Strong power goes only into the block in front, away from the wall that pauses the
        // clock.
        return direction == facing.method_10153() ? method_9524(state, level, pos, direction) : 0;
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
        class_2350 facing = state.method_11654(FACING);
        // The flame is pushed 0.27 toward FACING and sits 0.7 up, away from the wall. A torch
        // facing positive X gets x = block x + 0.77, with z at the centre.
        double x = pos.method_10263() + 0.5 + 0.27 * facing.method_10148();
        double y = pos.method_10264() + 0.7;
        double z = pos.method_10260() + 0.5 + 0.27 * facing.method_10165();
        level.method_8406(class_2398.field_11207, x, y, z, 0.0, 0.0, 0.0);
    }

}
