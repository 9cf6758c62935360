// Stand-in for Minecraft 1.20.1's ValueLists (the host; not available here).
package net.minecraft;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public class class_7995 {
    public static <T> IntFunction<T> method_47914(ToIntFunction<T> idGetter, T[] values, class_7996 handling) {
        Object[] byId = new Object[values.length];
        // The game rejects duplicate or missing ids; here duplicates overwrite and gaps give null.
        for (T t : values) byId[idGetter.applyAsInt(t)] = t;
        return id -> {
            int n = byId.length;
            int i = id >= 0 && id < n ? id : switch (handling) {
                case field_41664 -> 0;
                case field_41665 -> Math.floorMod(id, n);
                case field_41666 -> id < 0 ? 0 : n - 1;
            };
            @SuppressWarnings("unchecked") T t = (T) byId[i];
            return t;
        };
    }

    public enum class_7996 {
        field_41664, field_41665, field_41666
    }
}
