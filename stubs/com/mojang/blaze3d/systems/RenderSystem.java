// Stand-in for Minecraft 1.20.1's RenderSystem (the host; not available here).
package com.mojang.blaze3d.systems;

public class RenderSystem {
    /** Runs the drawing with fancy graphics; nothing is drawn here, so it just runs it. */
    public static void runAsFancy(Runnable drawing) {
        drawing.run();
    }
}
