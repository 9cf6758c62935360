// Stand-in for Minecraft 1.20.1's ResetUniversalAngerTargetGoal (the host; not available here): only acts under the universalAnger game rule, off by default and not modelled.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
    private final T mob;

    public ResetUniversalAngerTargetGoal(T mob, boolean alertOthersOfSameType) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
