// Stand-in for Minecraft 1.20.1's Fluid (the host; not available here).
package net.minecraft;

public class class_3611 {
    private final class_3610 defaultState = new class_3610(this, false);

    public class_3610 method_15785() {
        return defaultState;
    }

    /**
     * Every fluid waits 5 ticks here; Minecraft gives water 5 and lava 30, or 10 in the Nether.
     */
    public int method_15789(class_4538 world) {
        return 5;
    }
}
