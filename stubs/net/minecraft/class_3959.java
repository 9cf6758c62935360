// Stand-in for Minecraft 1.20.1's RaycastContext (the host; not available here).
package net.minecraft;

public class class_3959 {
    public enum class_242 {
        field_1347
    }
}
