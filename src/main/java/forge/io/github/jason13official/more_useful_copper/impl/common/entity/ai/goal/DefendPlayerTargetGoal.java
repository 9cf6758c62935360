/*
 * Picks a target for the golem from the last attacker of a player near it. The start check
 * collects players inside the golem's box grown by 10, 8 and 10 that meet targeting conditions
 * with range 64. It keeps an attacker other than the golem for which m_21224_ is false in
 * potentialTarget. The start method then hands that stored entity to the golem, so it relies on
 * the check having run first.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal;

import forge.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;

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
    private final TargetingConditions attackTargeting = TargetingConditions.m_148352_().m_26883_(64.0);
    private @Nullable LivingEntity potentialTarget;

    public DefendPlayerTargetGoal(CopperGolem pGolem) {
        super(pGolem, false, true);
        this.golem = pGolem;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    public void m_8056_() {
        golem.m_6710_(potentialTarget);
        super.m_8056_();
    }

    public boolean m_8036_() {
        AABB golemBoundingBox = this.golem.m_20191_().m_82377_(10.0, 8.0, 10.0);
        List<Player> playersNearby = golem.m_9236_().m_45955_(attackTargeting, golem, golemBoundingBox);

        // Cleared on each check so that an attacker from an earlier scan is never reused; when
        // several players qualify, the one listed last wins.
        potentialTarget = null;
        for (Player player : playersNearby) {
            @Nullable LivingEntity lastAttacker = player.m_271686_();
            if (lastAttacker != null && lastAttacker != golem && !lastAttacker.m_21224_()) {
                potentialTarget = lastAttacker;
            }
        }

        if (potentialTarget == null) {
            return false;

        }
        else if (potentialTarget instanceof Player player) {
            // A player attacker is accepted only when both of its checks return false.
            return !potentialTarget.m_5833_() && !player.m_7500_();
        }
        else {
            return true;
        }
    }
}
