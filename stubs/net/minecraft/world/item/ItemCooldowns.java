// Stand-in for Minecraft 1.20.1's ItemCooldowns (the host; not available here): cooldowns end at a game time.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.LongSupplier;

public class ItemCooldowns {
    private final Map<Item, Long> endTimes = new HashMap<>();
    /**
     * Minecraft's instead counts ticks via tick().
     */
    private final LongSupplier clock;

    public ItemCooldowns(LongSupplier clock) {
        this.clock = clock;
    }

    public boolean m_41519_(Item item) {
        return endTimes.getOrDefault(item, Long.MIN_VALUE) > clock.getAsLong();
    }

    public void m_41524_(Item item, int ticks) {
        endTimes.put(item, clock.getAsLong() + ticks);
    }
}
