/*
 * Adds a WATERLOGGED flag and a fixed weather state to the wall redstone torch, and replaces its
 * use handling with copper item checks. Placement asks the parent first and only then reads the
 * fluid, setting the flag when the spot holds water. Neighbor updates schedule water ticks while
 * waterlogged, and method_9545 reports still water in that case. method_9534 returns either
 * field_5811 or the WaxableRegistry.tryWaxing result, and never falls back to the parent's use.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import fabric.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import fabric.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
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
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_5955;

public class CopperWallRedstoneTorchBlock extends class_2458 implements IOxidizableBlock, class_3737 {
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Chosen at construction, read by method_33622 and by the MANUAL_OXIDIZER check.
     */
    private final class_5955.class_5811 weatherState;

    public CopperWallRedstoneTorchBlock(class_4970.class_2251 properties, class_5955.class_5811 weatherState) {
        super(properties);
        this.weatherState = weatherState;
        // Only WATERLOGGED is set on the parent's default state; method_9515 must have added it
        // first.
        this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(WATERLOGGED);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The parent may return null, for example when no wall position fits. Checking first
        // avoids reading the fluid for a placement that is already refused.
        class_2680 state = super.method_9605(context);
        if (state == null) {
            return null;
        }
        class_3610 fluidState = context.method_8045().method_8316(context.method_8037());
        // The flag is true for water and false for any other fluid or none.
        return state.method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            // A water tick at water's rate is scheduled on each neighbor change while the flag is
            // set.
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Waterlogged states report still water; others use the parent's fluid state.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stackInHand = player.method_5998(hand);
        // A MANUAL_OXIDIZER item returns field_5811 unless the weather state is field_28707.
        if (stackInHand.method_31573(ModItemTags.MANUAL_OXIDIZER) && this.weatherState != class_5955.class_5811.field_28707) {
            return class_1269.field_5811;
        }
        // A WAX_SCRAPER item returns field_5811 regardless of weather state.
        if (stackInHand.method_31573(ModItemTags.WAX_SCRAPER)) {
            return class_1269.field_5811;
        }
        class_1269 waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stackInHand);
        if (waxResult != null) {
            return waxResult;
        }
        // Reached when waxing returns null; the parent's use handling is not called.
        return class_1269.field_5811;
    }

    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        method_33621(state, level, pos, random);
    }

    public boolean method_9542(class_2680 state) {
        // True only while IOxidizableBlock.getNext finds a following stage.
        return IOxidizableBlock.getNext(state.method_26204()).isPresent();
    }

    @Override
    public class_5955.class_5811 method_33622() {
        return weatherState;
    }
}
