// Stand-in for Minecraft 1.20.1's BlockEntity (the host; not available here).
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    protected final class_2338 field_11867;
    private class_2680 cachedState;
    protected class_1937 field_11863;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.cachedState = state;
    }

    public void method_31664(class_2680 state) {
        this.cachedState = state;
    }

    public void method_31662(class_1937 world) {
        this.field_11863 = world;
    }

    public void method_11014(class_2487 nbt) {
    }

    protected void method_11007(class_2487 nbt) {
    }

    public final class_2487 method_38244() {
        class_2487 nbt = new class_2487();
        this.method_11007(nbt);
        return nbt;
    }

    public boolean method_11004(int type, int data) {
        return false;
    }
}
