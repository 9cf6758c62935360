// Stand-in for Minecraft 1.20.1's LookAtPlayerGoal (the host; not available here).
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_;
    private final Class<? extends LivingEntity> lookAtType;
    private final float lookDistance;
    private LivingEntity lookAt;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.f_25512_ = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (f_25512_.m_217043_().m_188501_() >= 0.02F) return false;
        // The mob's current target is not preferred here; Minecraft looks at that target, when one
        // is set, before searching nearby.
        lookAt = f_25512_.m_9236_().m_6443_(lookAtType, f_25512_.m_20191_().m_82377_(lookDistance, 3.0, lookDistance), e -> e != f_25512_)
                .stream().min(Comparator.comparingDouble(e -> e.m_20280_(f_25512_))).orElse(null);
        return lookAt != null;
    }

    @Override
    public boolean m_8045_() {
        return lookAt.m_6084_() && f_25512_.m_20280_(lookAt) <= lookDistance * lookDistance && lookTime > 0;
    }

    @Override
    public void m_8056_() {
        lookTime = m_186073_(40 + f_25512_.m_217043_().m_188503_(40));
    }

    @Override
    public void m_8037_() {
        f_25512_.m_21563_().m_24960_(lookAt, 10.0F, f_25512_.m_8132_());
        --lookTime;
    }
}
