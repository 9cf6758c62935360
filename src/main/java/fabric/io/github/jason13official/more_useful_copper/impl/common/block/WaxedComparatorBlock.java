/*
 * Fixes the copper comparator at weather state field_28704 and handles use entirely on its own.
 * Use requires the player's field_7476 ability and rejects WAX_SCRAPER items. Otherwise it cycles
 * MODE, plays a click, stores the new state and refreshes the output.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import fabric.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2747;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5955;

public class WaxedComparatorBlock extends CopperComparatorBlock {
    public WaxedComparatorBlock(class_4970.class_2251 properties) {
        super(properties, class_5955.class_5811.field_28704);
    }

    @Override
    public boolean method_9542(class_2680 state) {
        // Always false, so no state of this block reports the parent's next-stage check.
        return false;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Players without the field_7476 ability get field_5811, and nothing changes.
        if (!player.method_31549().field_7476) {
            return class_1269.field_5811;
        }

        class_1799 stackInHand = player.method_5998(hand);
        if (stackInHand.method_31573(ModItemTags.WAX_SCRAPER)) {
            return class_1269.field_5811;
        }

        // Cycles MODE on the local copy; the world only sees the change after method_8652 below.
        state = state.method_28493(MODE);
        // Pitch is 0.55 when the new mode is field_12578 and 0.5 otherwise, so the sound follows
        // the mode just switched to.
        float pitch = state.method_11654(MODE) == class_2747.field_12578 ? 0.55F : 0.5F;
        level.method_8396(player, pos, class_3417.field_14762, class_3419.field_15245, 0.3F, pitch);
        // Flag 2 is passed when storing the cycled state.
        level.method_8652(pos, state, 2);
        // Runs after the state is stored, so the output refresh sees the new MODE.
        this.refreshOutputState(level, pos, state);

        // The result depends on level.field_9236, so client and server report different outcomes
        // for the same click.
        return class_1269.method_29236(level.field_9236);
    }
}
