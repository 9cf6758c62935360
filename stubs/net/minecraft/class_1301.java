// Stand-in for Minecraft 1.20.1's EntityPredicates (the host; not available here).
package net.minecraft;

import java.util.function.Predicate;

public class class_1301 {
    public static final Predicate<class_1297> field_6155 = e -> !e.method_7325();
}
