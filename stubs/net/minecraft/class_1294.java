// Stand-in for Minecraft 1.20.1's StatusEffects (the host; not available here); ids inferred from the armour pieces.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5904 = new class_1291("speed");
    public static final class_1291 field_5910 = new class_1291("strength");
    public static final class_1291 field_5913 = new class_1291("jump_boost");
    public static final class_1291 field_5918 = new class_1291("fire_resistance");
    public static final class_1291 field_5924 = new class_1291("regeneration");
    public static final class_1291 field_5925 = new class_1291("night_vision");
}
