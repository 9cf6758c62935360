// Stand-in for JOML's Quaternionf, which Minecraft 1.20.1 ships (not in this build).
package org.joml;

public class Quaternionf {
    public float x, y, z, w = 1.0F;

    public Quaternionf rotationX(float angle) {
        return set((float) Math.sin(angle * 0.5), 0.0F, 0.0F, angle);
    }

    public Quaternionf rotationY(float angle) {
        return set(0.0F, (float) Math.sin(angle * 0.5), 0.0F, angle);
    }

    private Quaternionf set(float x, float y, float z, float angle) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = (float) Math.cos(angle * 0.5);
        return this;
    }
}
