// Stand-in for Minecraft 1.20.1's RotationAxis (the host; not available here).
package net.minecraft;

import org.joml.Quaternionf;

@FunctionalInterface
public interface class_7833 {
    class_7833 field_40716 = angle -> new Quaternionf().rotationY(angle);

    Quaternionf method_23626(float radians);

    default Quaternionf method_23214(float degrees) {
        return method_23626((float) Math.toRadians(degrees));
    }
}
