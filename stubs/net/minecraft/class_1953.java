// Stand-in for Minecraft 1.20.1's TickPriority (the host; not available here): earlier constants run first.
package net.minecraft;

public enum class_1953 {
    /**
     * Minecraft has seven priorities; this stub keeps three.
     */
    field_9313, field_9310, field_9314
}
