// Stand-in for Minecraft 1.20.1's CubeListBuilder (the host; not available here): cubes with their texture offsets.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();
    private int xTexOffs, yTexOffs;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int xTexOffs, int yTexOffs) {
        this.xTexOffs = xTexOffs;
        this.yTexOffs = yTexOffs;
        return this;
    }

    /**
     * Unlike the game's builder, no mirror flag is kept with a cube.
     */
    public CubeListBuilder m_171488_(float originX, float originY, float originZ, float dimensionX, float dimensionY, float dimensionZ, CubeDeformation cubeDeformation) {
        cubes.add(new float[]{originX, originY, originZ, dimensionX, dimensionY, dimensionZ, cubeDeformation.grow(), xTexOffs, yTexOffs});
        return this;
    }
}
