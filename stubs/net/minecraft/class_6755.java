// Stand-in for Minecraft 1.20.1's WorldTickScheduler (the host; not available here): one pending tick per position and type.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

public class class_6755<T> {
    private record Tick<T>(class_2338 pos, T type, long time, class_1953 priority, long order) {
    }

    private final Map<List<Object>, Tick<T>> queued = new LinkedHashMap<>();
    private final Set<List<Object>> ticking = new HashSet<>();
    private long order;

    void schedule(class_2338 pos, T type, long time, class_1953 priority) {
        queued.putIfAbsent(List.of(pos, type), new Tick<>(pos, type, time, priority, order++));
    }

    public boolean method_8674(class_2338 pos, T type) {
        return queued.containsKey(List.of(pos, type));
    }

    public boolean method_8677(class_2338 pos, T type) {
        return ticking.contains(List.of(pos, type));
    }

    /** Runs the ticks due at the given time, by time, priority and scheduling order. */
    void tick(long time, BiConsumer<class_2338, T> runner) {
        // Unlike the game's scheduler, which caps the count per tick and runs only ticks in
        // loaded, ticking chunks, this runs every due tick at once.
        List<Tick<T>> due = new ArrayList<>();
        for (Tick<T> t : queued.values()) if (t.time() <= time) due.add(t);
        due.sort(Comparator.<Tick<T>>comparingLong(Tick::time).thenComparing(Tick::priority).thenComparingLong(Tick::order));
        for (Tick<T> t : due) {
            List<Object> key = List.of(t.pos(), t.type());
            queued.remove(key);
            ticking.add(key);
        }
        for (Tick<T> t : due) {
            ticking.remove(List.of(t.pos(), t.type()));
            runner.accept(t.pos(), t.type());
        }
    }
}
