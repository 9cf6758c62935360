// Stand-in for Minecraft 1.20.1's Fertilizable (the host; not available here).
package net.minecraft;

public interface class_2256 {
    boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient);

    /**
     * Minecraft's interface also has a chance check that is asked before this one.
     */
    void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state);
}
