// Stand-in for Minecraft 1.20.1's GoalSelector (the host; not available here): runs goals by priority, one running goal per flag.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    /** The goals running now, by priority. */
    public List<Goal> running() {
        return goals.stream().filter(e -> e.running).map(e -> e.goal).toList();
    }

    /**
     * Flags cannot be disabled here; Minecraft also stops running goals whose flags are disabled
     * and skips them when it starts goals.
     */
    public void m_25373_() {
        for (Entry e : goals)
            if (e.running && !e.goal.m_8045_()) {
                e.running = false;
                e.goal.m_8041_();
            }
        for (Entry e : goals) {
            if (e.running) continue;
            List<Entry> blockers = goals.stream().filter(o -> o.running && o != e && o.goal.m_7684_().stream().anyMatch(e.goal.m_7684_()::contains)).toList();
            if (blockers.stream().anyMatch(o -> o.priority <= e.priority || !o.goal.m_6767_()) || !e.goal.m_8036_()) continue;
            for (Entry o : blockers) {
                o.running = false;
                o.goal.m_8041_();
            }
            e.running = true;
            e.goal.m_8056_();
        }
        for (Entry e : goals) if (e.running) e.goal.m_8037_();
    }
}
