// Stand-in for Minecraft 1.20.1's LightningBolt (the host; not available here): strikes the entities in reach on its first tick, lives a few ticks.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LightningBolt extends Entity {
    private int life = 2;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    /**
     * Sets no fire, plays no thunder and never restrikes here, unlike Minecraft.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (life == 2 && m_9236_() instanceof ServerLevel level) {
            Vec3 p = m_20182_();
            AABB reach = new AABB(p.f_82479_ - 3, p.f_82480_ - 3, p.f_82481_ - 3, p.f_82479_ + 3, p.f_82480_ + 9, p.f_82481_ + 3);
            level.m_6443_(Entity.class, reach, e -> e != this && e.m_6084_()).forEach(e -> e.m_8038_(level, this));
        }
        if (--life < 0) this.m_146870_();
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
}
