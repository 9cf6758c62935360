/*
 * A targeting goal for a CopperGolem. The start check searches for players inside the golem's box,
 * grown by 10, 8 and 10, and picks the last attacker recorded on one of them. The start step then
 * hands that pick to the golem as its target. The potentialTarget field carries the pick between
 * the two calls, so the start check must run first.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal;

import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_4051;

import org.jetbrains.annotations.Nullable;

public class DefendPlayerTargetGoal extends class_1405 {

    private final CopperGolem golem;
    /**
     * The conditions come from method_36625 with a range of 64.0 and are used only for the player
     * search below.
     */
    private final class_4051 attackTargeting = class_4051.method_36625().method_18418(64.0);
    @Nullable
    private class_1309 potentialTarget;

    public DefendPlayerTargetGoal(CopperGolem golem) {
        super(golem, false, true);
        this.golem = golem;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    public void method_6269() {
        // Relies on the start check having just set potentialTarget.
        this.golem.method_5980(this.potentialTarget);
        super.method_6269();
    }

    public boolean method_6264() {
        class_238 searchBox = this.golem.method_5829().method_1009(10.0, 8.0, 10.0);
        List<class_1657> playersNearby = this.golem.method_37908().method_18464(this.attackTargeting, this.golem, searchBox);

        // set the potentialTarget to the last attacker of a nearby player
        this.potentialTarget = null;
        for (class_1657 player : playersNearby) {
            class_1309 lastAttacker = player.method_6065();
            if (lastAttacker != null && lastAttacker != this.golem && !lastAttacker.method_29504()) {
                // Later players overwrite earlier picks, so with several candidates the last one
                // in the list wins.
                this.potentialTarget = lastAttacker;
            }
        }

        if (this.potentialTarget == null) {
            return false;
        }

        // A non-player attacker is always accepted. A player attacker is accepted only when both
        // method_7325 and method_7337 are false.
        return !(this.potentialTarget instanceof class_1657 player) || !this.potentialTarget.method_7325() && !player.method_7337();

    }
}
