/*
 * A goal that keeps a mob near a player. The start check looks up a player under FOLLOW_TARGETING,
 * limited to class_1657, and the continue check reruns that same lookup each time. Each tick turns
 * the mob's look toward the player and then either halts or paths toward them. Stopping clears the
 * player, halts navigation and starts a cool-down that makes the start check refuse until it runs
 * out.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_4051;

import org.jetbrains.annotations.Nullable;

public class FollowPlayerGoal extends class_1352 {

    /**
     * Range 10.0 via method_18418, with method_18424 applied; targetingConditions is derived from
     * this.
     */
    private static final class_4051 FOLLOW_TARGETING = class_4051.method_36626().method_18418(10.0).method_18424();

    private final class_1314 mob;
    private final double speedModifier;
    private final class_4051 targetingConditions;
    private int calmDown;
    @Nullable
    private class_1657 player;
    private boolean isRunning;

    public FollowPlayerGoal(class_1314 mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
        // The added predicate accepts only class_1657 instances.
        this.targetingConditions = FOLLOW_TARGETING.method_36627().method_18420(livingEntity -> livingEntity instanceof class_1657);
    }

    public boolean method_6264() {
        // While calmDown is positive, each call counts it down by one and refuses. Stopping sets
        // it from 100 ticks, halved for goals.
        if (this.calmDown > 0) {
            --this.calmDown;
            return false;
        } else {
            this.player = this.mob.method_37908().method_18462(this.targetingConditions, this.mob);
            return this.player != null;
        }
    }

    public boolean method_6266() {
        // Because continuing reruns the search, the goal stops on the first call that finds no
        // player, and the followed player can switch mid-run.
        return this.method_6264();
    }

    public void method_6269() {
        this.isRunning = true;
    }

    public void method_6270() {
        this.player = null;
        this.mob.method_5942().method_6340();
        this.calmDown = class_1352.method_38848(100);
        this.isRunning = false;
    }

    public void method_6268() {

        // player is non-null here, since the goal only starts or continues after method_6264 has
        // found one.
        this.mob.method_5988().method_6226(this.player, this.mob.method_5986() + 20, this.mob.method_5978());
        // Within a squared distance of 8.0, the golem stops moving. Farther away, it paths toward the
        // player at speedModifier.
        if (this.mob.method_5858(this.player) < 8.0) {
            this.mob.method_5942().method_6340();
        } else {
            this.mob.method_5942().method_6335(this.player, this.speedModifier);
        }


    }
}
