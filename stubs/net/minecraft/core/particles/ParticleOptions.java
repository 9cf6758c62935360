// Stand-in for Minecraft 1.20.1's ParticleOptions (the host; not available here).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
