// Stand-in for Minecraft 1.20.1's BellAttachType (the host; not available here).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum BellAttachType implements StringRepresentable {
    FLOOR, CEILING, SINGLE_WALL, DOUBLE_WALL;

    @Override
    public String m_7912_() {
        return name().toLowerCase();
    }
}
