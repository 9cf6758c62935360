// Stand-in for Minecraft 1.20.1's EntityModelLoader (the host; not available here): builds a layer's model parts.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_5599 {
    /** Each layer's definition (vanilla's, and those Fabric's layer registry adds). */
    public static final Map<class_5601, Supplier<class_5607>> LAYERS = new HashMap<>();

    static {
        // The game adds its own boat layers itself, one per boat type.
        for (class_1690.class_1692 type : class_1690.class_1692.values()) LAYERS.put(class_5602.method_32075(type), class_554::method_31985);
    }

    public class_630 method_32072(class_5601 layer) {
        Supplier<class_5607> definition = LAYERS.get(layer);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + layer);
        return definition.get().method_32109();
    }
}
