// Stand-in for Minecraft 1.20.1's WanderNearTargetGoal (the host; not available here): closes in on a target within range.
package net.minecraft;

import java.util.EnumSet;

public class class_1369 extends class_1352 {
    private final class_1314 mob;
    private final double speed;
    private final float maxDistance;

    public class_1369(class_1314 mob, double speed, float maxDistance) {
        this.mob = mob;
        this.speed = speed;
        this.maxDistance = maxDistance;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = mob.method_5968();
        return target != null && mob.method_5858(target) <= maxDistance * maxDistance;
    }

    @Override
    public void method_6269() {
        // Follows the target itself; Minecraft walks to a random reachable spot near it.
        mob.method_5942().method_6335(mob.method_5968(), speed);
    }

    @Override
    public void method_6270() {
        mob.method_5942().method_6340();
    }
}
