/*
 * Fixes the copper lever at weather state field_28704, reports false from method_9542, and adds a
 * WAX_SCRAPER rejection that CopperLeverBlock skips at this weather state.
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
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5955;

public class WaxedLeverBlock extends CopperLeverBlock {
    public WaxedLeverBlock(class_4970.class_2251 properties) {
        // Passes field_28704 so that CopperLeverBlock's tag checks see this weather state.
        super(properties, class_5955.class_5811.field_28704);
    }

    @Override
    public boolean method_9542(class_2680 state) {
        // Always false, overriding CopperLeverBlock's lookup through IOxidizableBlock.getNext.
        return false;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stackInHand = player.method_5998(hand);
        // The parent rejects a WAX_SCRAPER only when the weather state is not field_28704. Here
        // the weather state is always field_28704, so without this check the scraper would reach
        // WaxableRegistry.tryWaxing. A MANUAL_OXIDIZER item is still stopped by the parent, since
        // field_28704 is not field_28707.
        if (stackInHand.method_31573(ModItemTags.WAX_SCRAPER)) {
            return class_1269.field_5811;
        }
        return super.method_9534(state, level, pos, player, hand, hit);
    }
}
