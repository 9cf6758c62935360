// Stand-in for Minecraft 1.20.1's ItemFrameEntity (the host; not available here): a held stack and its rotation.
package net.minecraft;

public class class_1533 extends class_1297 {
    private class_1799 held = class_1799.field_8037;
    private int rotation;

    public class_1533(class_1299<? extends class_1533> type, class_1937 world) {
        super(type, world);
    }

    public class_1533(class_1937 world, class_2338 pos, class_2350 facing) {
        this(class_1299.field_6043, world);
        this.method_5814(pos.method_10263() + 0.5, pos.method_10264() + 0.25, pos.method_10260() + 0.5);
        this.method_36456((float) Math.toDegrees(Math.atan2(-facing.method_10148(), facing.method_10165())));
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

    /**
     * Keeps the given stack itself; Minecraft stores a one-item copy.
     */
    public void method_6935(class_1799 stack) {
        this.held = stack;
    }

    /**
     * Stored as given; Minecraft keeps rotation modulo 8.
     */
    public void method_6939(int rotation) {
        this.rotation = rotation;
    }

    public int method_6938() {
        return held.method_7960() ? 0 : rotation % 8 + 1;
    }

    @Override
    public boolean method_5863() {
        return true;
    }
}
