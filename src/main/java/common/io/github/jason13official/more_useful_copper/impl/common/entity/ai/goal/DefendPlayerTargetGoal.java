/*
 * Target goal that makes a CopperGolem attack whatever last hurt a player near it. m_8036_ finds
 * players inside a box 10, 8 and 10 blocks wider than the golem's bounds and matching
 * attackTargeting, and stores a living attacker of one of them in potentialTarget. m_8056_ then
 * passes that stored entity to the golem as its target. The goal claims only the TARGET flag.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal;

import common.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public class DefendPlayerTargetGoal extends TargetGoal {

    private final CopperGolem golem;
    /**
     * Limits the player search to range 64. The box built in m_8036_ narrows it further.
     */
    private final TargetingConditions attackTargeting = TargetingConditions.m_148352_().m_26883_(64.0);
    @Nullable
    private LivingEntity potentialTarget;

    public DefendPlayerTargetGoal(CopperGolem golem) {
        super(golem, false, true);
        this.golem = golem;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    public void m_8056_() {
        // Relies on the start check having just set potentialTarget.
        this.golem.m_6710_(this.potentialTarget);
        super.m_8056_();
    }

    public boolean m_8036_() {
        AABB golemBoundingBox = this.golem.m_20191_().m_82377_(10.0, 8.0, 10.0);
        List<Player> playersNearby = this.golem.m_9236_().m_45955_(this.attackTargeting, this.golem, golemBoundingBox);

        // set the potentialTarget to the last attacker of a nearby player
        this.potentialTarget = null;
        for (Player player : playersNearby) {
            LivingEntity lastAttacker = player.m_271686_();
            // The golem itself and dead attackers are skipped.
            if (lastAttacker != null && lastAttacker != this.golem && !lastAttacker.m_21224_()) {
                // A later player in the list overwrites an earlier one, so when several players
                // have attackers, the last player's attacker is chosen.
                this.potentialTarget = lastAttacker;
            }
        }

        if (this.potentialTarget == null) {
            return false;
        }

        // A non-player attacker always passes. A player attacker passes only if both m_5833_ and
        // m_7500_ are false for it.
        return !(this.potentialTarget instanceof Player player) || !this.potentialTarget.m_5833_() && !player.m_7500_();

    }
}
