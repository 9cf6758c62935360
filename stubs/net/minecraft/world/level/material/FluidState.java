// Stand-in for Minecraft 1.20.1's FluidState (the host; not available here).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
    private final Fluid type;
    private final boolean source;

    FluidState(Fluid type, boolean source) {
        this.type = type;
        this.source = source;
    }

    public Fluid m_76152_() {
        return type;
    }

    public boolean m_76178_() {
        return type == Fluids.f_76191_;
    }

    public boolean m_76170_() {
        return source && !m_76178_();
    }

    /**
     * Ignores the fluid's amount, which the game turns into the liquid block's level.
     */
    public BlockState m_76188_() {
        return (type == Fluids.f_76193_ ? Blocks.f_49990_ : Blocks.f_50016_).m_49966_();
    }
}
