// Stand-in for Minecraft 1.20.1's PlayerEntity (the host; not available here).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Ticks each equipment slot's stack here, passing the slot's ordinal as the index, while the game
 * ticks every inventory stack by its inventory index.
 */
public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final Map<class_3445<?>, Integer> stats = new HashMap<>();

    public class_1657(class_1937 world, class_2338 pos, float yaw) {
        super(class_1299.field_6097, world);
        this.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        this.method_36456(yaw);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(class_3445<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    /**
     * Reads creative mode from the abilities here, while the game's PlayerEntity leaves isCreative
     * to its subclasses.
     */
    public boolean method_7337() {
        return abilities.field_7477;
    }

    /** Ticks the inventory too: each worn or held stack's inventoryTick. */
    @Override
    public void method_6007() {
        super.method_6007();
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = method_6118(slot);
            if (!stack.method_7960()) stack.method_7909().method_7888(stack, method_37908(), this, slot.ordinal(), slot == class_1304.field_6173);
        }
    }
}
