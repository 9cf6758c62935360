// Stand-in for Minecraft 1.20.1's SoundCategory (the host; not available here).
package net.minecraft;

public enum class_3419 {
    field_15245
}
