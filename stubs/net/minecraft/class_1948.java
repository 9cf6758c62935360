// Stand-in for Minecraft 1.20.1's SpawnHelper (the host; not available here).
package net.minecraft;

public class class_1948 {
    public static boolean method_8662(class_1922 world, class_2338 pos, class_2680 state, class_3610 fluid, class_1299<?> type) {
        // The type is ignored here, unlike in Minecraft.
        return !state.method_26212(world, pos) && !state.method_26219() && fluid.method_15769();
    }
}
