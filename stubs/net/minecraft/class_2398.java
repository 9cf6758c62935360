// Stand-in for Minecraft 1.20.1's ParticleTypes (the host; not available here).
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11207 = new class_2400();
    public static final class_2400 field_11211 = new class_2400();
}
