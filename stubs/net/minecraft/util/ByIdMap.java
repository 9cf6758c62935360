// Stand-in for Minecraft 1.20.1's ByIdMap (the host; not available here).
package net.minecraft.util;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public class ByIdMap {
    /** Looks values up by their ids 0..n-1; ids outside that range are handled by the strategy. */
    public static <T> IntFunction<T> m_262839_(ToIntFunction<T> idGetter, T[] values, OutOfBoundsStrategy strategy) {
        T[] byId = values.clone();
        // Minecraft rejects gapped ids; this doesn't.
        for (T value : values)
            byId[idGetter.applyAsInt(value)] = value;
        return id -> id >= 0 && id < byId.length ? byId[id] : byId[0];
    }

    public enum OutOfBoundsStrategy {
        /** Ids out of range give the value with id 0. */
        ZERO
    }
}
