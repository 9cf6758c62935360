// Stand-in for Minecraft 1.20.1's ParticleTypes (the host; not available here).
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123748_ = new SimpleParticleType("happy_villager");
    public static final SimpleParticleType f_123810_ = new SimpleParticleType("end_rod");
}
