// Stand-in for Minecraft 1.20.1's RevengeGoal (the host; not available here): targets whoever last hurt the mob.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1405 {
    private static final class_4051 VALID = class_4051.method_36625().method_18424();

    /**
     * Ignores noRevengeTypes, which Minecraft never retaliates against.
     */
    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        super(mob, true, false);
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = field_6660.method_6065();
        return attacker != null && attacker != field_6660.method_5968() && VALID.method_18419(field_6660, attacker);
    }

    @Override
    public void method_6269() {
        field_6660.method_5980(field_6660.method_6065());
    }
}
