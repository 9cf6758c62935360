// Stand-in for Minecraft 1.20.1's LookAroundGoal (the host; not available here): sometimes turns to a random yaw.
package net.minecraft;

import java.util.EnumSet;

public class class_1376 extends class_1352 {
    private final class_1308 mob;
    private int lookTime;

    public class_1376(class_1308 mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return mob.method_6051().method_43057() < 0.02F;
    }

    @Override
    public boolean method_6266() {
        return lookTime >= 0;
    }

    @Override
    public void method_6269() {
        lookTime = 20 + mob.method_6051().method_43048(20);
        // Sets the yaw at once; Minecraft turns via the look control each tick.
        mob.method_36456(mob.method_6051().method_43057() * 360.0F);
    }

    @Override
    public void method_6268() {
        lookTime--;
    }
}
