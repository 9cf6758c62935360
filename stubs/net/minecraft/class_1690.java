// Stand-in for Minecraft 1.20.1's BoatEntity (the host; not available here): a collidable entity.
package net.minecraft;

public class class_1690 extends class_1297 {
    public class_1690(class_1299<? extends class_1690> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693() {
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
}
