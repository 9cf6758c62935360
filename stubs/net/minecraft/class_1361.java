// Stand-in for Minecraft 1.20.1's LookAtEntityGoal (the host; not available here): sometimes looks at the closest such
// entity in range for a while.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1361 extends class_1352 {
    private final class_1308 mob;
    private final Class<? extends class_1309> targetType;
    private final float range;
    private class_1309 target;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (mob.method_6051().method_43057() >= 0.02F) return false;
        // Minecraft's goal looks at the mob's current target instead of searching when the mob has
        // one.
        target = mob.method_37908().method_8390(targetType, mob.method_5829().method_1009(range, 3.0, range), e -> e != mob)
                .stream().min(Comparator.comparingDouble(e -> e.method_5858(mob))).orElse(null);
        return target != null;
    }

    @Override
    public boolean method_6266() {
        return target.method_5805() && mob.method_5858(target) <= range * range && lookTime > 0;
    }

    @Override
    public void method_6269() {
        lookTime = method_38848(40 + mob.method_6051().method_43048(40));
    }

    @Override
    public void method_6268() {
        mob.method_5988().method_6226(target, mob.method_5986(), mob.method_5978());
        lookTime--;
    }
}
