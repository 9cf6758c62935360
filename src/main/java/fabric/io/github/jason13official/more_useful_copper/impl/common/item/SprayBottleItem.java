/*
 * An item that moves a clicked block one weathering step forward. It asks IOxidizableBlock.getNext
 * first, then the class_5955.field_29564 map, and copies the clicked state's properties onto the
 * next block. On the server it plays a sound, fires event 3005, sets the block with flags 11 and
 * emits a game event. When a player is present, it also calls method_7956 with 1 on the stack.
 * Both sides return method_29236 of the client flag.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.item;

import fabric.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;

import java.util.Optional;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;
import net.minecraft.class_5955;

public class SprayBottleItem extends class_1792 {

    public SprayBottleItem(class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {

        class_1937 level = context.method_8045();
        class_2338 blockPos = context.method_8037();
        class_2680 blockState = level.method_8320(blockPos);

        var oxidized = IOxidizableBlock.getNext(blockState.method_26204()).map(block -> block.method_34725(blockState));

        // The mod's chain wins; the second map is consulted only when it yields nothing.
        if (oxidized.isEmpty()) {

            oxidized = Optional.ofNullable(class_5955.field_29564.get().get(blockState.method_26204())).map(block -> block.method_34725(blockState));
        }

        // A block with no next step in either source passes, and nothing changes.
        if (oxidized.isEmpty()) return class_1269.field_5811;

        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();

        // Only the side where field_9236 is false changes the world; the other side just gets the
        // return value.
        if (!level.field_9236) {

            level.method_8396(null, blockPos, class_3417.field_14826, class_3419.field_15245, 1.0f, 1.0f);
            level.method_8444(null, 3005, blockPos, 0);
            level.method_8652(blockPos, oxidized.get(), 11);
            level.method_33596(player, class_5712.field_28733, blockPos);

            if (player != null) {

                stack.method_7956(1, player, p -> p.method_20236(context.method_20287()));
            }
        }

        return class_1269.method_29236(level.field_9236);
    }
}
