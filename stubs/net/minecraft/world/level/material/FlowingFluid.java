// Stand-in for Minecraft 1.20.1's FlowingFluid (the host; not available here).
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    private final FluidState falling = new FluidState(this, true);

    protected FlowingFluid(int tickDelay) {
        super(tickDelay);
    }

    public FluidState m_76068_(boolean isFalling) {
        return isFalling ? falling : m_76145_();
    }
}
