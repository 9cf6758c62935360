// Stand-in for Minecraft 1.20.1's Fluid (the host; not available here).
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final FluidState defaultState;
    private final int tickDelay;

    protected Fluid(int tickDelay) {
        this.tickDelay = tickDelay;
        this.defaultState = new FluidState(this, true);
    }

    public final FluidState m_76145_() {
        return defaultState;
    }

    public int m_6718_(LevelReader level) {
        return tickDelay;
    }
}
