// Stand-in for Minecraft 1.20.1's TrackedDataHandlerRegistry (the host; not available here).
package net.minecraft;

public class class_2943 {
    public static final class_2941<Byte> field_13319 = new class_2941<>() { };
    public static final class_2941<Integer> field_13327 = new class_2941<>() { };
}
