// Stand-in for Minecraft 1.20.1's RenderType (the host; not available here).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    /**
     * The game caches one per texture; here each call builds another.
     */
    public static RenderType m_110458_(ResourceLocation location) {
        return new RenderType("entity_cutout_no_cull", location);
    }

    @Override
    public String toString() {
        return name + "(" + texture + ")";
    }
}
