// Stand-in for Minecraft 1.20.1's Item (the host; not available here).
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final int maxDamage;

    public class_1792(class_1793 settings) {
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

    /** Where the player looks, up to 5 blocks: the first block shape (or water, with ANY) hit, in steps of 1/100 block. */
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        class_243 eye = player.method_33571();
        class_243 look = player.method_5828(1.0F);
        class_243 previous = eye;
        for (int i = 1; i <= 500; i++) {
            class_243 point = eye.method_1019(look.method_1021(i / 100.0));
            class_2338 pos = class_2338.method_49638(point);
            class_2680 state = world.method_8320(pos);
            class_265 shape = state.method_26218(world, pos);
            boolean fluid = fluidHandling == class_3959.class_242.field_1347 && !state.method_26227().method_15769();
            if (fluid || !shape.method_1110() && shape.method_1107().method_996(pos).method_1006(point)) {
                class_2338 from = class_2338.method_49638(previous);
                class_2350 side = class_2350.field_11036;
                for (class_2350 d : class_2350.values()) if (pos.method_10093(d).equals(from)) side = d;
                return new class_3965(point, side, pos, false);
            }
            previous = point;
        }
        class_243 end = eye.method_1019(look.method_1021(5.0));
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
