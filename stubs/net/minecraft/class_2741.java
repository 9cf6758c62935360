// Stand-in for Minecraft 1.20.1's Properties (the host; not available here).
package net.minecraft;

public class class_2741 {
    public static final class_2746 field_12484 = class_2746.method_11825("powered");
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    public static final class_2746 field_12515 = class_2746.method_11825("triggered");
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    public static final class_2758 field_12511 = class_2758.method_11867("power", 0, 15);
    public static final class_2758 field_12550 = class_2758.method_11867("age", 0, 7);
    public static final class_2754<class_2747> field_12534 = class_2754.method_11850("mode", class_2747.class);
    /**
     * Order is north, south, west, east, so cycling differs from Minecraft's north, east, south,
     * west.
     */
    public static final class_2753 field_12481 = class_2753.method_11845("facing", class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
    public static final class_2753 field_12525 = class_2753.method_11845("facing", class_2350.values());
    public static final class_2754<class_2738> field_12555 = class_2754.method_11850("face", class_2738.class);
    public static final class_2754<class_2350.class_2351> field_12496 = class_2754.method_11850("axis", class_2350.class_2351.class);
}
