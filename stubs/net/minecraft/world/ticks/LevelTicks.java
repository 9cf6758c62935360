// Stand-in for Minecraft 1.20.1's LevelTicks (the host; not available here): one waiting tick per position and type.
package net.minecraft.world.ticks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;

public class LevelTicks<T> implements LevelTickAccess<T> {
    private final Map<List<Object>, ScheduledTick<T>> waiting = new LinkedHashMap<>();
    private final Set<List<Object>> toRunThisTick = new HashSet<>();

    @Override
    public void m_183393_(ScheduledTick<T> tick) {
        waiting.putIfAbsent(List.of(tick.f_193377_(), tick.f_193376_()), tick);
    }

    @Override
    public boolean m_183582_(BlockPos pos, T type) {
        return waiting.containsKey(List.of(pos, type));
    }

    @Override
    public boolean m_183588_(BlockPos pos, T type) {
        return toRunThisTick.contains(List.of(pos, type));
    }

    /** Runs every tick due by the given game time, in time, priority and scheduling order. */
    public void run(long gameTime, BiConsumer<BlockPos, T> runner) {
        // Runs every due tick with no cap; the game's version also takes a maximum count and
        // leaves the rest for later ticks.
        List<ScheduledTick<T>> due = new ArrayList<>();
        for (ScheduledTick<T> tick : waiting.values()) if (tick.f_193378_() <= gameTime) due.add(tick);
        due.sort(Comparator.comparingLong(ScheduledTick<T>::f_193378_).thenComparing(ScheduledTick::f_193379_).thenComparingLong(ScheduledTick::f_193380_));
        for (ScheduledTick<T> tick : due) {
            List<Object> key = List.of(tick.f_193377_(), tick.f_193376_());
            waiting.remove(key);
            toRunThisTick.add(key);
        }
        for (ScheduledTick<T> tick : due) {
            toRunThisTick.remove(List.of(tick.f_193377_(), tick.f_193376_()));
            runner.accept(tick.f_193377_(), tick.f_193376_());
        }
    }
}
