/*
 * Places a CopperBottomBoat where the player's ray trace hits a block. On use, the item traces
 * from the player, then refuses placement if the player's eye is inside the widened box of any
 * entity found along the look direction. Otherwise it spawns the boat, facing the player's
 * rotation, only if the boat's box has room. The spawn, the game event and the stack shrink happen
 * only when the level is not client-side, while the stat is awarded on both sides.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.item;

import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperBottomBoat;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3468;
import net.minecraft.class_3959;
import net.minecraft.class_5712;

public class CopperBottomBoatItem extends class_1792 {
    /**
     * Only entities that pass class_1301.field_6155 and also return true from method_5863 can
     * block placement.
     */
    private static final Predicate<class_1297> ENTITY_PREDICATE = class_1301.field_6155.and(class_1297::method_5863);

    public CopperBottomBoatItem(class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Traces with fluid mode field_1347; a field_1333 result ends here and returns the stack
        // untouched.
        class_239 hitResult = method_7872(level, player, class_3959.class_242.field_1347);
        if (hitResult.method_17783() == class_239.class_240.field_1333) {
            return class_1271.method_22430(stack);
        } else {
            class_243 look = player.method_5828(1.0F);
            // The search box is built from the player's box and the look vector scaled by 5.0,
            // then method_1014(1.0).
            List<class_1297> entities = level.method_8333(player, player.method_5829().method_18804(look.method_1021(5.0D)).method_1014(1.0D), ENTITY_PREDICATE);
            if (!entities.isEmpty()) {
                class_243 eyePos = player.method_33571();

                for (class_1297 entity : entities) {
                    // Each entity's box is widened by its own method_5871 margin before the eye
                    // position is tested against it.
                    class_238 box = entity.method_5829().method_1014(entity.method_5871());
                    if (box.method_1006(eyePos)) {
                        return class_1271.method_22430(stack);
                    }
                }
            }

            // Only a block hit places a boat; any other hit type falls through to the final
            // return.
            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                CopperBottomBoat boat = new CopperBottomBoat(level,
                        hitResult.method_17784().field_1352,
                        hitResult.method_17784().field_1351,
                        hitResult.method_17784().field_1350);
                // Copies the player's method_36454 rotation onto the boat.
                boat.method_36456(player.method_36454());
                // If method_8587 rejects the boat's box, method_22431 returns without spawning the
                // boat or using the item.
                if (!level.method_8587(boat, boat.method_5829())) {
                    return class_1271.method_22431(stack);
                } else {
                    // A player whose field_7477 ability flag is set keeps the item.
                    if (!level.field_9236) {
                        level.method_8649(boat);
                        level.method_43275(player, class_5712.field_28738, hitResult.method_17784());
                        if (!player.method_31549().field_7477) {
                            stack.method_7934(1);
                        }
                    }

                    player.method_7259(class_3468.field_15372.method_14956(this));
                    // Passes the level's method_8608 flag as the second argument of the result.
                    return class_1271.method_29237(stack, level.method_8608());
                }
            } else {
                return class_1271.method_22430(stack);
            }
        }
    }
}
