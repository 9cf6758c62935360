// Stand-in for Forge 1.20.1's event base class (the loader; not available here).
package net.minecraftforge.eventbus.api;

/**
 * Carries no cancel or result state, unlike Forge's Event.
 */
public class Event {
}
