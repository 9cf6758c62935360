/*
 * Makes a mob walk after the nearest player that the targeting conditions find, and look at that
 * player while moving. The continue check reruns the start check, so the followed player is chosen
 * again on every check and the goal ends as soon as none qualifies. Stopping clears the player and
 * the path and sets a pause, which the start check counts down by one per call before it searches
 * again.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class FollowPlayerGoal extends Goal {

    /**
     * Range 10; the constructor copies these conditions and narrows them to entities that are
     * players.
     */
    private static final TargetingConditions FOLLOW_TARGETING = TargetingConditions.m_148353_().m_26883_(10.0).m_148355_();

    private final PathfinderMob mob;
    private final double speedModifier;
    private final TargetingConditions targetingConditions;
    private int calmDown;
    @Nullable private Player player;
    private boolean isRunning;

    public FollowPlayerGoal(PathfinderMob pMob, double pSpeedModifier) {
        this.mob = pMob;
        this.speedModifier = pSpeedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        this.targetingConditions = FOLLOW_TARGETING.m_148354_().m_26888_((livingEntity) -> livingEntity instanceof Player);
    }

    public boolean m_8036_() {
        if (calmDown > 0) {
            --calmDown;
            return false;
        }

        this.player = mob.m_9236_().m_45946_(this.targetingConditions, mob);
        return this.player != null;
    }

    public boolean m_8045_() {
        return this.m_8036_();
    }

    public void m_8056_() {
        this.isRunning = true;
    }

    public void m_8041_() {
        this.player = null;
        mob.m_21573_().m_26573_();
        // Sets the pause counted down in the start check.
        calmDown = m_186073_(100);
        this.isRunning = false;
    }

    public void m_8037_() {
        mob.m_21563_().m_24960_(player, mob.m_8085_() + 20, mob.m_8132_());
        // Below a distance value of 8 the mob halts instead of pathing toward the player.
        if (mob.m_20280_(player) < 8.0) {
            mob.m_21573_().m_26573_();
        }
        else {
            mob.m_21573_().m_5624_(player, speedModifier);
        }
    }
}
