// Stand-in for Minecraft 1.20.1's Enemy (the host; not available here).
package net.minecraft.world.entity.monster;

public interface Enemy {
}
