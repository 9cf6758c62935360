// Stand-in for Minecraft 1.20.1's TargetingConditions (the host; not available here; no line-of-sight checks).
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class TargetingConditions {
    private final boolean isCombat;
    private double range = -1.0;
    private boolean checkLineOfSight = true;
    private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean isCombat) {
        this.isCombat = isCombat;
    }

    public static TargetingConditions m_148352_() {
        return new TargetingConditions(true);
    }

    public static TargetingConditions m_148353_() {
        return new TargetingConditions(false);
    }

    public TargetingConditions m_148354_() {
        TargetingConditions copy = new TargetingConditions(isCombat);
        copy.range = range;
        copy.checkLineOfSight = checkLineOfSight;
        copy.selector = selector;
        return copy;
    }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    public TargetingConditions m_148355_() {
        this.checkLineOfSight = false;
        return this;
    }

    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    public boolean m_26885_(LivingEntity looker, LivingEntity target) {
        if (looker == target || !target.m_6084_() || target.m_5833_()) return false;
        if (selector != null && !selector.test(target)) return false;
        if (looker == null) return true;
        // There is no alliance check here; Minecraft rejects targets allied with the looker.
        if (isCombat && (!looker.m_6779_(target) || !looker.m_6549_(target.m_6095_()) || looker instanceof Mob mob && mob.m_21223_() <= 0)) return false;
        // The range is not scaled by the target's visibility, unlike Minecraft, which shrinks it
        // for sneaking or invisible targets.
        return range < 0 || looker.m_20280_(target) <= range * range;
    }
}
