// Stand-in for Minecraft 1.20.1's HoneycombItem (the host; not available here): vanilla copper's wax maps.
package net.minecraft;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.function.Supplier;

/**
 * Holds four pairs only; vanilla's map also covers the cut copper forms.
 */
public class class_5953 extends class_1792 {
    /** Waxed vanilla copper to unwaxed. */
    public static final Supplier<BiMap<class_2248, class_2248>> field_29561 = Suppliers.memoize(() -> ImmutableBiMap.of(
            class_2246.field_27133, class_2246.field_27119, class_2246.field_27135, class_2246.field_27118,
            class_2246.field_27134, class_2246.field_27117, class_2246.field_33407, class_2246.field_27116));

    public class_5953(class_1792.class_1793 settings) {
        super(settings);
    }
}
