// Stand-in for Minecraft 1.20.1's BoatEntityModel (the host; not available here): the hull, without paddles.
package net.minecraft;

public class class_554 extends class_583<class_1690> {
    private final class_630 root;

    public class_554(class_630 root) {
        super(class_1921::method_23578);
        this.root = root;
    }

    /** Bottom, back, front and sides, lying along x: 32 pixels long, 20 wide, 9 high (y grows downward). */
    public static class_5607 method_31985() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        class_5603 origin = class_5603.method_32090(0.0F, 0.0F, 0.0F);
        root.method_32117("bottom", class_5606.method_32108().method_32101(0, 0).method_32098(-14.0F, 3.0F, -8.0F, 28.0F, 3.0F, 16.0F, new class_5605(0.0F)), origin);
        root.method_32117("back", class_5606.method_32108().method_32101(0, 19).method_32098(-16.0F, -3.0F, -8.0F, 2.0F, 6.0F, 16.0F, new class_5605(0.0F)), origin);
        root.method_32117("front", class_5606.method_32108().method_32101(0, 27).method_32098(14.0F, -3.0F, -8.0F, 2.0F, 6.0F, 16.0F, new class_5605(0.0F)), origin);
        root.method_32117("right", class_5606.method_32108().method_32101(0, 35).method_32098(-14.0F, -3.0F, -10.0F, 28.0F, 6.0F, 2.0F, new class_5605(0.0F)), origin);
        root.method_32117("left", class_5606.method_32108().method_32101(0, 43).method_32098(-14.0F, -3.0F, 8.0F, 28.0F, 6.0F, 2.0F, new class_5605(0.0F)), origin);
        return class_5607.method_32110(data, 128, 64);
    }

    @Override
    public void method_2819(class_1690 entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        root.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
