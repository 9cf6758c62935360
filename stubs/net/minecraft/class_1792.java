// Stand-in for Minecraft 1.20.1's Item (the host; not available here).
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        // Keeps only the max damage, and the stack limit in the settings is dropped, unlike the
        // game's Item.
        this.maxDamage = settings.maxDamage;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int method_7841() {
        return maxDamage;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public boolean method_7886(class_1799 stack) {
        return false;
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    /** Where the player looks, up to 5 blocks: where the ray enters the first block shape (or water, with ANY) it meets. */
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        class_243 eye = player.method_33571();
        class_243 look = player.method_5828(1.0F);
        // Steps along the ray in hundredths of a block and tests each point against the shape's
        // whole bounding box, so it can pass through gaps or thin parts, while the game traces
        // exact shapes.
        for (int i = 1; i <= 500; i++) {
            class_243 point = eye.method_1019(look.method_1021(i / 100.0));
            class_2338 pos = class_2338.method_49638(point);
            class_2680 state = world.method_8320(pos);
            class_265 shape = state.method_26218(world, pos);
            boolean fluid = fluidHandling == class_3959.class_242.field_1347 && !state.method_26227().method_15769();
            class_238 box = fluid ? new class_238(pos) : shape.method_1110() ? null : shape.method_1107().method_996(pos);
            if (box != null && box.method_1006(point)) {
                double[] o = {eye.field_1352, eye.field_1351, eye.field_1350}, d = {look.field_1352, look.field_1351, look.field_1350};
                double[] near = {d[0] > 0 ? box.field_1323 : box.field_1320, d[1] > 0 ? box.field_1322 : box.field_1325, d[2] > 0 ? box.field_1321 : box.field_1324};
                double enter = 0.0;
                int axis = 1;
                for (int a = 0; a < 3; a++) {
                    double t = d[a] == 0 ? 0.0 : (near[a] - o[a]) / d[a];
                    if (t > enter) {
                        enter = t;
                        axis = a;
                    }
                }
                class_2350[] faces = d[axis] > 0 ? new class_2350[] {class_2350.field_11039, class_2350.field_11033, class_2350.field_11043}
                        : new class_2350[] {class_2350.field_11034, class_2350.field_11036, class_2350.field_11035};
                return new class_3965(eye.method_1019(look.method_1021(enter)), faces[axis], pos, false);
            }
        }
        class_243 end = eye.method_1019(look.method_1021(5.0));
        // A miss always reports the up face here, while the game takes the face from the reversed
        // look direction.
        return class_3965.method_17778(end, class_2350.field_11036, class_2338.method_49638(end));
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? getClass().getSimpleName() : id.method_12832();
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }
    }
}
