// Stand-in for Minecraft 1.20.1's LookControl (the host; not available here): turns the head to the wanted point at once.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob f_24937_;
    private Vec3 wanted;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    /**
     * Both limits are ignored here; Minecraft uses them to cap how far the head turns each tick.
     */
    public void m_24960_(Entity entity, float yMax, float xMax) {
        this.m_24946_(entity.m_20182_().f_82479_, entity.m_20182_().f_82480_ + entity.m_20192_(), entity.m_20182_().f_82481_);
    }

    public void m_24946_(double x, double y, double z) {
        this.wanted = new Vec3(x, y, z);
    }

    public void m_8128_() {
        if (wanted == null) return;
        Vec3 pos = f_24937_.m_20182_();
        f_24937_.f_20886_ = f_24937_.f_20885_;
        // Only the yaw is set here, while Minecraft also tilts the head's pitch.
        f_24937_.f_20885_ = (float) (Math.toDegrees(Math.atan2(wanted.f_82481_ - pos.f_82481_, wanted.f_82479_ - pos.f_82479_)) - 90.0);
        wanted = null;
    }
}
