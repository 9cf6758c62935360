// Stand-in for Minecraft 1.20.1's CocoaBlock (the host; not available here): a pod whose age bonemeal raises by one, up to 2.
package net.minecraft;

public class class_2282 extends class_2248 implements class_2256 {
    public static final class_2758 field_10779 = class_2758.method_11867("age", 0, 2);

    public class_2282(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Only the age here; Minecraft's cocoa pod also has a facing.
        builder.method_11667(field_10779);
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) {
        return state.method_11654(field_10779) < 2;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        world.method_8652(pos, state.method_11657(field_10779, state.method_11654(field_10779) + 1), 2);
    }
}
