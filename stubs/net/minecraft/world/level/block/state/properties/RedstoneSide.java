// Stand-in for Minecraft 1.20.1's RedstoneSide (the host; not available here).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum RedstoneSide implements StringRepresentable {
    UP, SIDE, NONE;

    @Override
    public String m_7912_() {
        return name().toLowerCase();
    }
}
