// Stand-in for Minecraft 1.20.1's Stats (the host; not available here).
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    public static final ResourceLocation f_12979_ = new ResourceLocation("bell_ring");
}
