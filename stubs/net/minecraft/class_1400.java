// Stand-in for Minecraft 1.20.1's ActiveTargetGoal (the host; not available here): targets the closest matching entity.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1405 {
    private final Class<T> targetClass;
    private final int reciprocalChance;
    private final class_4051 predicate;
    private class_1309 found;

    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> targetPredicate) {
        super(mob, checkVisibility, checkCanNavigate);
        this.targetClass = targetClass;
        this.reciprocalChance = method_38848(reciprocalChance);
        this.predicate = class_4051.method_36625().method_18420(targetPredicate);
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (reciprocalChance > 0 && field_6660.method_6051().method_43048(reciprocalChance) != 0) return false;
        double range = field_6660.method_26825(class_5134.field_23717);
        predicate.method_18418(range);
        // Distance is from the mob's position; Minecraft measures from its eye height.
        found = field_6660.method_37908().method_8390(targetClass, field_6660.method_5829().method_1009(range, 4.0, range), t -> predicate.method_18419(field_6660, t))
                .stream().min(Comparator.comparingDouble(t -> t.method_5858(field_6660))).orElse(null);
        return found != null;
    }

    @Override
    public void method_6269() {
        field_6660.method_5980(found);
    }
}
