// Stand-in for Minecraft 1.20.1's ArrowEntity (the host; not available here).
package net.minecraft;

public class class_1667 extends class_1665 {
    public class_1667(class_1937 world, double x, double y, double z) {
        super(class_1299.field_6122, world);
        this.method_5814(x, y, z);
    }
}
