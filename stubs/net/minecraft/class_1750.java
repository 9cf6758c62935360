// Stand-in for Minecraft 1.20.1's ItemPlacementContext (the host; not available here): the spot beside the clicked face,
// or the clicked block itself when that is air or fluid.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.method_30344());
        class_2338 clicked = context.method_30344().method_17777();
        class_2680 state = context.method_8045().method_8320(clicked);
        this.placementPos = state.method_26215() || !state.method_26227().method_15769() && state.method_26204() instanceof class_2404 ? clicked : clicked.method_10093(context.method_8038());
    }

    @Override
    public class_2338 method_8037() {
        return placementPos;
    }

    /** The clicked block's direction first, then the rest. */
    public class_2350[] method_7718() {
        // The rest keep enum order, unlike Minecraft's look-based order.
        List<class_2350> order = new ArrayList<>(List.of(class_2350.values()));
        class_2350 first = method_8037().equals(method_30344().method_17777()) ? method_8042() : method_8038().method_10153();
        order.remove(first);
        order.add(0, first);
        return order.toArray(new class_2350[0]);
    }
}
