// Stand-in for Minecraft 1.20.1's DispenserBlockEntity (the host; not available here): nine slots.
package net.minecraft;

import java.util.Arrays;

public class class_2601 extends class_2586 {
    private final class_1799[] inventory = new class_1799[9];

    public class_2601(class_2338 pos, class_2680 state) {
        super(class_2591.field_11887, pos, state);
        Arrays.fill(inventory, class_1799.field_8037);
    }

    public class_1799 method_5438(int slot) {
        return inventory[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        // Oversized counts are kept here, while Minecraft trims them to the limit.
        inventory[slot] = stack;
    }

    /** A random non-empty slot, or -1. */
    public int method_11076(class_5819 random) {
        int chosen = -1;
        int seen = 1;
        for (int i = 0; i < inventory.length; i++) {
            if (!inventory[i].method_7960() && random.method_43048(seen++) == 0) chosen = i;
        }
        return chosen;
    }
}
