// Stand-in for Minecraft 1.20.1's CreeperEntity (the host; not available here).
package net.minecraft;

public class class_1548 extends class_1588 {
    public class_1548(class_1299<? extends class_1548> type, class_1937 world) {
        super(type, world);
    }
}
