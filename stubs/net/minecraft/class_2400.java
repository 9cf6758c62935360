// Stand-in for Minecraft 1.20.1's DefaultParticleType (the host; not available here).
package net.minecraft;

public class class_2400 {
}
