// Stand-in for Forge 1.20.1's Dist (the loader; not available here).
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
