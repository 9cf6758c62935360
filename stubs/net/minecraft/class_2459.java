// Stand-in for Minecraft 1.20.1's RedstoneTorchBlock (the host; not available here): lit unless its support is powered.
package net.minecraft;

public class class_2459 extends class_2248 {
    public static final class_2746 field_11446 = class_2741.field_12548;

    public class_2459(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11446, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11446);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9541(6, 0, 6, 10, 10, 10);
    }

    /** The direction from the torch toward its support. */
    protected class_2350 toSupport(class_2680 state) {
        return class_2350.field_11033;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 d = toSupport(state);
        class_2338 support = pos.method_10093(d);
        // Only the standing torch's support is checked this way: it needs a full solid cube, while
        // Minecraft only needs the supporting face to cover a small centre square, so fence and
        // wall tops hold a torch there but not here.
        return world.method_8320(support).method_26206(world, support, d.method_10153());
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return direction == toSupport(state) && !state.method_26204().method_9558(state, world, pos) ? class_2246.field_10124.method_9564() : state;
    }

    protected boolean method_10488(class_1937 world, class_2338 pos, class_2680 state) {
        class_2350 d = toSupport(state);
        return world.method_49807(pos.method_10093(d), d);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        for (class_2350 d : class_2350.values()) world.method_8452(pos.method_10093(d), this);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (!moved) {
            for (class_2350 d : class_2350.values()) world.method_8452(pos.method_10093(d), this);
        }
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Lit state simply follows the support's power each tick; this stub keeps no burnout
        // record, while Minecraft leaves a torch unlit for a while after it toggles too often in a
        // short time.
        boolean unpower = this.method_10488(world, pos, state);
        if (state.method_11654(field_11446) == unpower) {
            world.method_8652(pos, state.method_11657(field_11446, !unpower), 3);
        }
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        if (state.method_11654(field_11446) == this.method_10488(world, pos, state) && !world.method_8397().method_8674(pos, this)) {
            world.method_39279(pos, this, 2);
        }
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_11446) && toSupport(state) != direction.method_10153() ? 15 : 0;
    }

    @Override
    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return direction == class_2350.field_11033 ? state.method_26204().method_9524(state, world, pos, direction) : 0;
    }

    @Override
    public boolean method_9506(class_2680 state) {
        return true;
    }
}
