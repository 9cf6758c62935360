// Stand-in for Minecraft 1.20.1's TrackedData (the host; not available here).
package net.minecraft;

public class class_2940<T> {
    private final int id;
    private final class_2941<T> handler;

    public class_2940(int id, class_2941<T> handler) {
        this.id = id;
        this.handler = handler;
    }

    public int method_12713() {
        return id;
    }
}
