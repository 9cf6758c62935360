// Stand-in for Minecraft 1.20.1's Blocks (the host; not available here): the few vanilla blocks the jobs stand on.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634()) {
        @Override
        public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return class_259.method_1073();
        }
    });
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10200 = register("dispenser", new class_2315(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10293 = register("wheat", new class_2302(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10302 = register("cocoa", new class_2282(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10382 = register("water", new class_2404(class_3612.field_15910, class_4970.class_2251.method_9637().method_9634()));
    /**
     * These four unwaxed copper blocks are plain blocks in this stub, so they never weather,
     * unlike Minecraft, where they are oxidizable blocks that age one stage at a time; the waxed
     * ones match.
     */
    public static final class_2248 field_27119 = solid("copper_block");
    public static final class_2248 field_27118 = solid("exposed_copper");
    public static final class_2248 field_27117 = solid("weathered_copper");
    public static final class_2248 field_27116 = solid("oxidized_copper");
    public static final class_2248 field_27133 = solid("waxed_copper_block");
    public static final class_2248 field_27135 = solid("waxed_exposed_copper");
    public static final class_2248 field_27134 = solid("waxed_weathered_copper");
    public static final class_2248 field_33407 = solid("waxed_oxidized_copper");

    private static class_2248 solid(String id) {
        return register(id, new class_2248(class_4970.class_2251.method_9637()));
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
    }
}
