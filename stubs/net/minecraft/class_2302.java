// Stand-in for Minecraft 1.20.1's CropBlock (the host; not available here): an age that bonemeal raises by 2 to 5.
package net.minecraft;

public class class_2302 extends class_2248 implements class_2256 {
    public static final class_2758 field_10835 = class_2741.field_12550;

    public class_2302(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10835);
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) {
        return state.method_11654(field_10835) < 7;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        world.method_8652(pos, state.method_11657(field_10835, Math.min(7, state.method_11654(field_10835) + random.method_43051(2, 5))), 2);
    }
}
