// Stand-in for Minecraft 1.20.1's EntityAttribute (the host; not available here).
package net.minecraft;

public class class_1320 {
    private final String id;
    private final double fallback;

    public class_1320(String id, double fallback) {
        this.id = id;
        this.fallback = fallback;
    }

    public double method_6169() {
        return fallback;
    }

    @Override
    public String toString() {
        return id;
    }
}
