// Stand-in for Minecraft 1.20.1's BoatEntity (the host; not available here): a collidable entity of a wood type.
package net.minecraft;

public class class_1690 extends class_1297 {
    private static final class_2940<Integer> BOAT_TYPE = class_2945.method_12791(class_1690.class, class_2943.field_13327);

    public class_1690(class_1299<? extends class_1690> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693() {
        this.field_6011.method_12784(BOAT_TYPE, class_1692.field_7727.ordinal());
    }

    public class_1692 method_47885() {
        return class_1692.values()[this.field_6011.method_12789(BOAT_TYPE)];
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    public boolean method_30948() {
        return true;
    }

    @Override
    public boolean method_5863() {
        return !method_31481();
    }

    /** The boat's wood: only the default, oak, here. */
    public enum class_1692 implements class_3542 {
        field_7727("oak");

        private final String name;

        class_1692(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }
}
