/*
 * Movement-and-look goal that walks a mob toward the nearest player matching its targeting
 * conditions and halts close by. m_8045_ reuses the start check, so the goal searches for the
 * nearest player again on every tick it runs and ends once no player qualifies. m_8041_ clears the
 * player, stops navigation and sets a cool-down that later start checks count down. While the goal
 * runs, m_8037_ turns toward the player and either stops or paths, depending on distance.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class FollowPlayerGoal extends Goal {

    /**
     * Base conditions with range 10. Each constructor derives its own conditions from these and
     * adds a Player-only test.
     */
    private static final TargetingConditions FOLLOW_TARGETING = TargetingConditions.m_148353_().m_26883_(10.0).m_148355_();

    private final PathfinderMob mob;
    private final double speedModifier;
    private final TargetingConditions targetingConditions;
    private int calmDown;
    @Nullable
    private Player player;
    private boolean isRunning;

    public FollowPlayerGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        // Claims MOVE and LOOK, so goals needing either flag cannot run alongside this one.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        this.targetingConditions = FOLLOW_TARGETING.m_148354_().m_26888_(livingEntity -> livingEntity instanceof Player);
    }

    public boolean m_8036_() {
        // While calmDown is positive, each call counts it down by one and refuses. Stopping sets it
        // from 100, reduced to the goal's tick rate.
        if (this.calmDown > 0) {
            --this.calmDown;
            return false;
        } else {
            this.player = this.mob.m_9236_().m_45946_(this.targetingConditions, this.mob);
            return this.player != null;
        }
    }

    public boolean m_8045_() {
        // Because this delegates to the start check, the search is repeated on every tick and the
        // player field is refreshed to the current nearest one.
        return this.m_8036_();
    }

    public void m_8056_() {
        this.isRunning = true;
    }

    public void m_8041_() {
        this.player = null;
        this.mob.m_21573_().m_26573_();
        this.calmDown = Goal.m_186073_(100);
        this.isRunning = false;
    }

    public void m_8037_() {

        // Uses the player that the preceding check has just confirmed as non-null.
        this.mob.m_21563_().m_24960_(this.player, this.mob.m_8085_() + 20, this.mob.m_8132_());
        // Within a squared distance of 8.0, the golem stops moving. Farther away, it paths toward the player
        // at speedModifier.
        if (this.mob.m_20280_(this.player) < 8.0) {
            this.mob.m_21573_().m_26573_();
        } else {
            // At 3 blocks the squared distance is 9.0, which is not below 8.0, so a path is
            // requested. At 2.5 blocks it is 6.25, so the mob stops.
            this.mob.m_21573_().m_5624_(this.player, this.speedModifier);
        }


    }
}
