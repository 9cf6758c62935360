// Stand-in for Minecraft 1.20.1's WaterAvoidingRandomStrollGoal (the host; not available here): now and then walks to a random nearby spot.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomStrollGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_217043_().m_188503_(m_186073_(120)) == 0;
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        Vec3 pos = mob.m_20182_();
        // Water is not avoided and y is kept; Minecraft searches for a land position and may find
        // none.
        mob.m_21573_().m_26519_(pos.f_82479_ + mob.m_217043_().m_188503_(21) - 10, pos.f_82480_, pos.f_82481_ + mob.m_217043_().m_188503_(21) - 10, speedModifier);
    }
}
