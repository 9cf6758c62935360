// Stand-in for Minecraft 1.20.1's CubeDeformation (the host; not available here).
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
