// Stand-in for Forge 1.20.1's FMLEnvironment (the loader; not available here).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /** The side the game was launched as; the starts here launch the client. */
    public static final Dist dist = Dist.CLIENT;
}
