// Stand-in for Minecraft 1.20.1's TargetPredicate (the host; not available here).
package net.minecraft;

import java.util.function.Predicate;

public class class_4051 {
    private final boolean attackable;
    private double baseMaxDistance = -1.0;
    private Predicate<class_1309> predicate;

    private class_4051(boolean attackable) {
        this.attackable = attackable;
    }

    public static class_4051 method_36625() {
        return new class_4051(true);
    }

    public static class_4051 method_36626() {
        return new class_4051(false);
    }

    public class_4051 method_36627() {
        class_4051 copy = new class_4051(attackable);
        copy.baseMaxDistance = baseMaxDistance;
        copy.predicate = predicate;
        return copy;
    }

    public class_4051 method_18418(double distance) {
        this.baseMaxDistance = distance;
        return this;
    }

    /** No line-of-sight checks exist in this stand-in, so this keeps the predicate as it is. */
    public class_4051 method_18424() {
        return this;
    }

    public class_4051 method_18420(Predicate<class_1309> predicate) {
        this.predicate = predicate;
        return this;
    }

    public boolean method_18419(class_1309 tester, class_1309 target) {
        if (tester == target || !target.method_5805() || target.method_7325() || target instanceof class_1657 p && p.method_7337()) return false;
        if (predicate != null && !predicate.test(target)) return false;
        if (tester != null) {
            if (attackable && (!tester.method_18395(target) || !tester.method_5973(target.method_5864()))) return false;
            // This is a plain squared-distance cut-off; Minecraft scales the distance by the
            // target's visibility factor and never lets it drop below 2 blocks.
            if (baseMaxDistance > 0.0 && tester.method_5858(target) > baseMaxDistance * baseMaxDistance) return false;
        }
        return true;
    }
}
