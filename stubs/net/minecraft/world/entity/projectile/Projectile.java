// Stand-in for Minecraft 1.20.1's Projectile (the host; not available here).
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    public Entity m_19749_() {
        return owner;
    }

    /** Flies by its motion; the first block shape on its path is hit on the face it comes at, and it stops there for good. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 p = m_20182_(), v = m_20184_();
        if (v.f_82479_ == 0 && v.f_82480_ == 0 && v.f_82481_ == 0) return;
        double ax = Math.abs(v.f_82479_), ay = Math.abs(v.f_82480_), az = Math.abs(v.f_82481_);
        // The face comes from the largest motion component, not from an exact ray hit as in
        // Minecraft, so a glancing hit can report another side.
        Direction face = ax >= ay && ax >= az ? (v.f_82479_ > 0 ? Direction.WEST : Direction.EAST) : ay >= az ? (v.f_82480_ > 0 ? Direction.DOWN : Direction.UP) : (v.f_82481_ > 0 ? Direction.NORTH : Direction.SOUTH);
        // Only blocks are hit here: entities on the path are passed through, and arrows get no
        // gravity or drag, unlike in Minecraft.
        for (int i = 1; i <= 16; i++) {
            double x = p.f_82479_ + v.f_82479_ * i / 16, y = p.f_82480_ + v.f_82480_ * i / 16, z = p.f_82481_ + v.f_82481_ * i / 16;
            BlockPos pos = BlockPos.m_274561_(x, y, z);
            BlockState state = m_9236_().m_8055_(pos);
            for (AABB b : state.m_60812_(m_9236_(), pos).m_83299_()) {
                b = b.m_82338_(pos);
                if (x >= b.f_82288_ && x <= b.f_82291_ && y >= b.f_82289_ && y <= b.f_82292_ && z >= b.f_82290_ && z <= b.f_82293_) {
                    m_6034_(x, y, z);
                    m_20256_(Vec3.f_82478_);
                    state.m_60734_().m_5581_(m_9236_(), state, new BlockHitResult(new Vec3(x, y, z), face, pos, false), this);
                    return;
                }
            }
        }
        m_6034_(p.f_82479_ + v.f_82479_, p.f_82480_ + v.f_82480_, p.f_82481_ + v.f_82481_);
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
