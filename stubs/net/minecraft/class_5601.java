// Stand-in for Minecraft 1.20.1's EntityModelLayer (the host; not available here).
package net.minecraft;

public record class_5601(class_2960 id, String name) {
}
