// Stand-in for Minecraft 1.20.1's StatusEffect (the host; not available here).
package net.minecraft;

public class class_1291 {
    private final String id;

    class_1291(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
