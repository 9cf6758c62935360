// Stand-in for Minecraft 1.20.1's MeleeAttackGoal (the host; not available here): walks to the target, hits it in
// reach every 20 ticks.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1314 field_6503;
    private final double speed;
    private int cooldown;

    /**
     * pauseWhenMobIdle is ignored; in Minecraft false ends the goal once navigation goes idle.
     */
    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.field_6503 = mob;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = field_6503.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public void method_6269() {
        field_6503.method_5942().method_6335(field_6503.method_5968(), speed);
        cooldown = 0;
    }

    @Override
    public void method_6270() {
        field_6503.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        class_1309 target = field_6503.method_5968();
        if (target == null) return;
        field_6503.method_5988().method_6226(target, 30.0F, 30.0F);
        field_6503.method_5942().method_6335(target, speed);
        cooldown = Math.max(cooldown - 1, 0);
        double reach = field_6503.method_17681() * 2.0F * field_6503.method_17681() * 2.0F + target.method_17681();
        if (cooldown <= 0 && field_6503.method_5858(target) <= reach) {
            cooldown = method_38848(20);
            // No hand swing before the hit, unlike Minecraft.
            field_6503.method_6121(target);
        }
    }
}
