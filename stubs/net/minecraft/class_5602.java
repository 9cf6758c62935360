// Stand-in for Minecraft 1.20.1's EntityModelLayers (the host; not available here).
package net.minecraft;

public class class_5602 {
    public static class_5601 method_32075(class_1690.class_1692 type) {
        return new class_5601(new class_2960("minecraft", "boat/" + type.method_15434()), "main");
    }
}
