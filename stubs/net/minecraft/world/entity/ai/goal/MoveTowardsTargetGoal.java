// Stand-in for Minecraft 1.20.1's MoveTowardsTargetGoal (the host; not available here).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MoveTowardsTargetGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final float within;

    public MoveTowardsTargetGoal(PathfinderMob mob, double speedModifier, float within) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.within = within;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_20280_(mob) <= within * within;
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_() && m_8036_();
    }

    @Override
    public void m_8056_() {
        // This heads straight for the target; Minecraft picks a random spot towards it and does
        // not start when none is found.
        mob.m_21573_().m_5624_(mob.m_5448_(), speedModifier);
    }
}
