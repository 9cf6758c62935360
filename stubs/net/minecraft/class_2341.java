// Stand-in for Minecraft 1.20.1's WallMountedBlock (the host; not available here): placed against floor, wall or ceiling.
package net.minecraft;

public abstract class class_2341 extends class_2383 {
    public static final class_2754<class_2738> field_11007 = class_2741.field_12555;

    protected class_2341(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 toSupport = method_10119(state).method_10153();
        class_2338 support = pos.method_10093(toSupport);
        return world.method_8320(support).method_26206(world, support, toSupport.method_10153());
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        for (class_2350 d : context.method_7718()) {
            class_2680 state = d.method_10166() == class_2350.class_2351.field_11052
                    ? this.method_9564().method_11657(field_11007, d == class_2350.field_11036 ? class_2738.field_12473 : class_2738.field_12475).method_11657(field_11177, context.method_8042())
                    : this.method_9564().method_11657(field_11007, class_2738.field_12471).method_11657(field_11177, d.method_10153());
            if (state.method_26204().method_9558(state, context.method_8045(), context.method_8037())) return state;
        }
        return null;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return method_10119(state).method_10153() == direction && !state.method_26204().method_9558(state, world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    /** The direction from the support toward the block. */
    protected static class_2350 method_10119(class_2680 state) {
        return switch (state.method_11654(field_11007)) {
            case field_12473 -> class_2350.field_11033;
            case field_12475 -> class_2350.field_11036;
            default -> state.method_11654(field_11177);
        };
    }
}
