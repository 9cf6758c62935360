// Stand-in for Minecraft 1.20.1's PathNavigation (the host; not available here): walks straight towards the goal, ignoring terrain.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    private Vec3 goal;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        this.goal = new Vec3(x, y, z);
        this.speedModifier = speed;
        // This is always true here; Minecraft returns false when it finds no path.
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        return m_26519_(entity.m_20182_().f_82479_, entity.m_20182_().f_82480_, entity.m_20182_().f_82481_, speed);
    }

    public boolean m_26571_() {
        return goal == null;
    }

    public void m_26573_() {
        goal = null;
    }

    public void m_7638_() {
        if (goal == null) return;
        Vec3 pos = f_26494_.m_20182_();
        double dx = goal.f_82479_ - pos.f_82479_, dy = goal.f_82480_ - pos.f_82480_, dz = goal.f_82481_ - pos.f_82481_;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double step = speedModifier * f_26494_.m_21133_(Attributes.f_22279_);
        if (dist <= step) {
            // The position is set outright; Minecraft moves the mob through its move control and
            // physics instead.
            f_26494_.m_20219_(goal);
            goal = null;
        } else {
            f_26494_.m_20219_(pos.m_82520_(dx / dist * step, dy / dist * step, dz / dist * step));
        }
    }
}
