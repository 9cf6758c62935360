// Stand-in for Minecraft 1.20.1's ComparatorMode (the host; not available here).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum ComparatorMode implements StringRepresentable {
    COMPARE, SUBTRACT;

    @Override
    public String m_7912_() {
        return name().toLowerCase();
    }
}
