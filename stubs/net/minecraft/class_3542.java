// Stand-in for Minecraft 1.20.1's StringIdentifiable (the host; not available here).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    static <E extends Enum<E> & class_3542> class_7292<E> method_28140(Supplier<E[]> values) {
        return new class_7292<>(values.get());
    }

    /**
     * Only name lookup is kept here; Minecraft's class is also a full serialization codec.
     */
    class class_7292<E extends Enum<E> & class_3542> {
        private final Map<String, E> byName = new HashMap<>();

        class_7292(E[] values) {
            for (E e : values) byName.put(e.method_15434(), e);
        }

        public E method_47920(String name, E fallback) {
            E e = name == null ? null : byName.get(name);
            return e != null ? e : fallback;
        }
    }
}
