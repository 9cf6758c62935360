// Stand-in for Minecraft 1.20.1's EntityModel (the host; not available here).
package net.minecraft;

import java.util.function.Function;

/**
 * Unlike the game's EntityModel, this lacks the no-argument constructor and animateModel.
 */
public abstract class class_583<T extends class_1297> {
    protected final Function<class_2960, class_1921> layerFactory;

    protected class_583(Function<class_2960, class_1921> layerFactory) {
        this.layerFactory = layerFactory;
    }

    public final class_1921 method_23500(class_2960 texture) {
        return layerFactory.apply(texture);
    }

    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);

    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha);
}
