// Stand-in for Minecraft 1.20.1's EntityNavigation (the host; not available here): walks straight toward its target,
// speed times the movement speed attribute per tick.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_1297 targetEntity;
    private class_243 target;
    private double speed;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    /**
     * Always reports success; Minecraft returns false when no path is found.
     */
    public boolean method_6335(class_1297 entity, double speed) {
        this.targetEntity = entity;
        this.target = null;
        this.speed = speed;
        return true;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.targetEntity = null;
        this.target = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        targetEntity = null;
        target = null;
    }

    public boolean method_6357() {
        return targetEntity == null && target == null;
    }

    /**
     * Moves straight along x and z at a fixed height; Minecraft follows a computed path through
     * the move control.
     */
    public void method_6360() {
        class_243 goal = targetEntity != null ? targetEntity.method_19538() : target;
        if (goal == null) return;
        class_243 from = mob.method_19538();
        double dx = goal.field_1352 - from.field_1352, dz = goal.field_1350 - from.field_1350;
        double distance = Math.sqrt(dx * dx + dz * dz);
        double step = speed * mob.method_26825(class_5134.field_23719);
        if (distance <= step) {
            mob.method_5814(goal.field_1352, from.field_1351, goal.field_1350);
            if (targetEntity == null) target = null;
        } else {
            mob.method_5814(from.field_1352 + dx / distance * step, from.field_1351, from.field_1350 + dz / distance * step);
        }
    }
}
