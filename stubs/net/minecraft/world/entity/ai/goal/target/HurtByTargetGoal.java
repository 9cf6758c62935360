// Stand-in for Minecraft 1.20.1's HurtByTargetGoal (the host; not available here): targets whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class HurtByTargetGoal extends TargetGoal {
    private LivingEntity handled;

    /**
     * The classes passed are ignored here; Minecraft never targets attackers of those classes.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true, false);
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = f_26135_.m_21188_();
        return attacker != handled && m_26150_(attacker, TargetingConditions.m_148352_().m_148355_());
    }

    @Override
    public void m_8056_() {
        handled = f_26135_.m_21188_();
        f_26135_.m_6710_(handled);
        f_26137_ = handled;
    }
}
