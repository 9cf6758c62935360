// Stand-in for Minecraft 1.20.1's DefaultAttributeRegistry (the host; not available here): each living type's attributes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    /** Filled by the host for vanilla types and by loaders (Fabric's attribute registry) for mod types. */
    public static final Map<class_1299<? extends class_1309>, class_5132> REGISTRY = new HashMap<>(Map.of(
            class_1299.field_6097, class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1).method_26866(),
            class_1299.field_6046, class_1308.method_26828().method_26868(class_5134.field_23721, 2.0).method_26868(class_5134.field_23719, 0.25).method_26866(),
            class_1299.field_6051, class_1308.method_26828().method_26868(class_5134.field_23721, 3.0).method_26868(class_5134.field_23719, 0.23).method_26866()));

    public static class_5132 method_26873(class_1299<? extends class_1309> type) {
        return REGISTRY.get(type);
    }
}
