/*
 * Extends the lever base class with a WATERLOGGED flag and a fixed weather state, and routes use
 * through copper-specific item checks. The default state and method_9515 both include WATERLOGGED,
 * which placement, neighbor updates and method_9545 all read. Placement records whether the spot
 * holds water. While the flag is set, each neighbor update schedules a water tick and method_9545
 * reports still water. Use first rejects MANUAL_OXIDIZER and WAX_SCRAPER items as described below,
 * then tries WaxableRegistry.tryWaxing, and only falls back to the parent lever when that returns
 * null.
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
import net.minecraft.class_2401;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2738;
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

public class CopperLeverBlock extends class_2401 implements IOxidizableBlock, class_3737 {
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Fixed per instance. method_33622 returns it, and the item checks in method_9534 compare
     * against it.
     */
    private final class_5955.class_5811 weatherState;

    public CopperLeverBlock(class_4970.class_2251 properties, class_5955.class_5811 weatherState) {
        super(properties);
        this.weatherState = weatherState;
        // The default is facing north, unpowered, wall-mounted and not waterlogged. It relies on
        // method_9515 having already added WATERLOGGED to the state definition.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(field_11265, false).method_11657(field_11007, class_2738.field_12471).method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(WATERLOGGED);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The flag becomes true only for water, so placing the lever into any other fluid leaves
        // WATERLOGGED false.
        class_3610 fluidState = context.method_8045().method_8316(context.method_8037());
        class_2680 state = super.method_9605(context);
        // A null parent state means placement is refused, so null is passed on rather than
        // dereferenced.
        if (state == null) {
            return null;
        }
        return state.method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Schedules a water tick at the water's own rate before the parent handles the change, so
        // water next to a waterlogged lever keeps flowing.
        if (state.method_11654(WATERLOGGED)) {
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }

        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stackInHand = player.method_5998(hand);
        // A MANUAL_OXIDIZER item blocks use unless the weather state is field_28707. For example,
        // at field_28704 this returns field_5811 and the lever does not toggle.
        if (stackInHand.method_31573(ModItemTags.MANUAL_OXIDIZER) && this.weatherState != class_5955.class_5811.field_28707) {
            return class_1269.field_5811;
        }
        // A WAX_SCRAPER item likewise blocks use unless the weather state is field_28704.
        if (stackInHand.method_31573(ModItemTags.WAX_SCRAPER) && this.weatherState != class_5955.class_5811.field_28704) {
            return class_1269.field_5811;
        }
        // A non-null result means waxing consumed the click, so the lever is not toggled.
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
        // True only while IOxidizableBlock.getNext finds a successor for this block, so the last
        // stage of the chain reports false.
        return IOxidizableBlock.getNext(state.method_26204()).isPresent();
    }

    @Override
    public class_5955.class_5811 method_33622() {
        return weatherState;
    }
}
