// Stand-in for Forge 1.20.1's IEventBus (the loader; not available here).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    /** Calls every listener whose parameter takes the event; true if it was cancelled (never here). */
    boolean post(Event event);
}
