/*
 * A wall torch built on class_2458 that gains the same WATERLOGGED flag. Placement asks the parent
 * for a state first, returns its null unchanged, and otherwise sets the flag from the fluid at the
 * target position. A waterlogged torch reports class_3612.field_15910 as its fluid and schedules
 * it on each neighbour update before the parent computes the new state. Clicks always pass.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import fabric.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2458;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class WaxedWallRedstoneTorchBlock extends class_2458 implements class_3737 {

    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public WaxedWallRedstoneTorchBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state is fixed to dry, so the flag is false unless placement finds the
        // matching fluid.
        this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The parent's properties are added first, then WATERLOGGED on top of them.
        super.method_9515(builder);
        builder.method_11667(WATERLOGGED);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {

        class_2680 state = super.method_9605(context);

        // The parent can yield null, for example when no valid placement is found. That null is
        // returned before any fluid lookup, so no property is ever set on it.
        if (state == null) return state;

        class_3610 fluidState = context.method_8045().method_8316(context.method_8037());
        // True only for an exact class_3612.field_15910 fluid type at the clicked position; any
        // other fluid, or an empty one, leaves the torch dry.
        return state.method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // A dry torch skips the scheduling; the parent's result is returned either way.
        if (state.method_11654(WATERLOGGED)) {
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // While waterlogged, the torch exposes the method_15729(false) state instead of the
        // parent's.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {

        // The stack is read only for the tag check, and both branches give the same result.
        class_1799 stackInHand = player.method_5998(hand);

        // Both paths pass: the torch does nothing on a click, whatever the player holds.
        if (stackInHand.method_31573(ModItemTags.WAX_SCRAPER)) {
            return class_1269.field_5811;
        }

        return class_1269.field_5811;
    }
}
