// Stand-in for Minecraft 1.20.1's TrackTargetGoal (the host; not available here).
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 field_6660;

    /**
     * Both check flags are ignored; Minecraft uses them to drop targets.
     */
    public class_1405(class_1308 mob, boolean checkVisibility, boolean checkCanNavigate) {
        this.field_6660 = mob;
    }

    @Override
    public boolean method_6266() {
        class_1309 target = field_6660.method_5968();
        return target != null && field_6660.method_18395(target)
                && field_6660.method_5858(target) <= Math.pow(field_6660.method_26825(class_5134.field_23717), 2);
    }

    @Override
    public void method_6270() {
        field_6660.method_5980(null);
    }
}
