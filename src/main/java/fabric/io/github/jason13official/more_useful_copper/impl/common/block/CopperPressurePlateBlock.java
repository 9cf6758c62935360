/*
 * Adds waterlogging and a fixed weather state to the pressure plate base class, and puts copper
 * item checks in front of normal use. Placement sets WATERLOGGED from the fluid at the target
 * position. Neighbor updates keep scheduling water ticks while the flag is set, and method_9545
 * reports still water in that case. Use rejects MANUAL_OXIDIZER and WAX_SCRAPER items depending on
 * the weather state, then tries WaxableRegistry.tryWaxing, and only reaches the parent when waxing
 * returns null.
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
import net.minecraft.class_2557;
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
import net.minecraft.class_8177;

public class CopperPressurePlateBlock extends class_2557 implements IOxidizableBlock, class_3737 {
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Set once in the constructor; both method_33622 and the item checks in method_9534 read it.
     */
    private final class_5955.class_5811 weatherState;

    public CopperPressurePlateBlock(int maxWeight, class_4970.class_2251 properties, class_8177 type, class_5955.class_5811 weatherState) {
        super(maxWeight, properties, type);
        this.weatherState = weatherState;
        // The default has power 0 and is not waterlogged. WATERLOGGED must already be added by
        // method_9515.
        this.method_9590(this.field_10647.method_11664().method_11657(class_2741.field_12511, 0).method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(WATERLOGGED);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_3610 fluidState = context.method_8045().method_8316(context.method_8037());
        // The flag compares the fluid type with water, so any other fluid gives false.
        return super.method_9605(context).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            // A water tick is scheduled on every neighbor change while waterlogged, at the rate
            // water reports for this level.
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }

        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Waterlogged states report still water; otherwise the parent's fluid state is used.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stackInHand = player.method_5998(hand);
        // A MANUAL_OXIDIZER item returns field_5811 at every weather state except field_28707.
        if (stackInHand.method_31573(ModItemTags.MANUAL_OXIDIZER) && this.weatherState != class_5955.class_5811.field_28707) {
            return class_1269.field_5811;
        }
        // A WAX_SCRAPER item returns field_5811 at every weather state except field_28704.
        if (stackInHand.method_31573(ModItemTags.WAX_SCRAPER) && this.weatherState != class_5955.class_5811.field_28704) {
            return class_1269.field_5811;
        }
        // Waxing runs only after both tag checks pass, and a null result falls through to the
        // parent.
        class_1269 waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stackInHand);
        if (waxResult != null) {
            return waxResult;
        }

        return super.method_9534(state, level, pos, player, hand, hit);
    }

    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        method_33621(state, level, pos, random);
    }

    public boolean method_9542(class_2680 state) {
        // Depends only on whether IOxidizableBlock.getNext yields a next block, not on any
        // property of the state.
        return IOxidizableBlock.getNext(state.method_26204()).isPresent();
    }

    @Override
    public class_5955.class_5811 method_33622() {
        return weatherState;
    }
}
