// Stand-in for Minecraft 1.20.1's Hand (the host; not available here).
package net.minecraft;

/**
 * One constant only; Minecraft's Hand has two.
 */
public enum class_1268 {
    field_5808
}
