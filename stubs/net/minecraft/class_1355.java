// Stand-in for Minecraft 1.20.1's GoalSelector (the host; not available here): runs goals by priority; a goal starts
// when its controls are free or held only by less urgent goals that may stop.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private record Entry(int priority, class_1352 goal, boolean[] running) {
    }

    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal, new boolean[1]));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    public void method_6275() {
        for (Entry e : goals) {
            if (e.running[0] && !e.goal.method_6266()) stop(e);
        }
        for (Entry e : goals) {
            if (e.running[0]) continue;
            List<Entry> blocking = new ArrayList<>();
            boolean free = true;
            for (Entry o : goals) {
                if (o != e && o.running[0] && o.goal.method_6271().stream().anyMatch(e.goal.method_6271()::contains)) {
                    if (o.priority > e.priority && o.goal.method_6267()) blocking.add(o);
                    else free = false;
                }
            }
            if (free && e.goal.method_6264()) {
                blocking.forEach(this::stop);
                e.running[0] = true;
                e.goal.method_6269();
            }
        }
        for (Entry e : goals) {
            if (e.running[0]) e.goal.method_6268();
        }
    }

    private void stop(Entry e) {
        e.running[0] = false;
        e.goal.method_6270();
    }

}
