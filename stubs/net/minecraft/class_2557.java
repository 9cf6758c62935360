// Stand-in for Minecraft 1.20.1's WeightedPressurePlateBlock (the host; not available here): power by the count of
// entities on it against its maximum weight, rechecked every 10 ticks while pressed.
package net.minecraft;

public class class_2557 extends class_2248 {
    public static final class_2758 field_11739 = class_2741.field_12511;
    private static final class_238 BOX = new class_238(0.0625, 0, 0.0625, 0.9375, 0.25, 0.9375);
    private final int weight;
    protected final class_8177 field_42761;

    public class_2557(int weight, class_4970.class_2251 settings, class_8177 type) {
        super(settings);
        this.weight = weight;
        this.field_42761 = type;
        this.method_9590(this.field_10647.method_11664().method_11657(field_11739, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11739);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return state.method_11654(field_11739) > 0 ? method_9541(1, 0, 1, 15, 0.5, 15) : method_9541(1, 0, 1, 15, 1, 15);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        // A full solid cube is required below; Minecraft also accepts a block with a top rim or a
        // top face covering a small centre square, such as a fence.
        return world.method_8320(below).method_26206(world, below, class_2350.field_11036);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return direction == class_2350.field_11033 && !state.method_26204().method_9558(state, world, pos) ? class_2246.field_10124.method_9564() : state;
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int output = state.method_11654(field_11739);
        if (output > 0) this.updatePlateState(null, world, pos, state, output);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        int output = state.method_11654(field_11739);
        if (!world.field_9236 && output == 0) this.updatePlateState(entity, world, pos, state, output);
    }

    private void updatePlateState(class_1297 entity, class_1937 world, class_2338 pos, class_2680 state, int output) {
        // Every entity in the box is counted; Minecraft leaves out spectators and entities that
        // avoid traps.
        int count = Math.min(world.method_18467(class_1297.class, BOX.method_996(pos)).size(), weight);
        int power = count > 0 ? (int) Math.ceil((float) count / weight * 15.0F) : 0;
        if (output != power) {
            world.method_8652(pos, state.method_11657(field_11739, power), 2);
            world.method_8452(pos, this);
            world.method_8452(pos.method_10074(), this);
        }
        if (power == 0 && output > 0) {
            world.method_8396(null, pos, field_42761.comp_1295(), class_3419.field_15245, 0.3F, 0.75F);
            world.method_33596(entity, class_5712.field_28175, pos);
        } else if (power > 0 && output == 0) {
            world.method_8396(null, pos, field_42761.comp_1296(), class_3419.field_15245, 0.3F, 0.90000004F);
            world.method_33596(entity, class_5712.field_28174, pos);
        }
        if (power > 0) world.method_39279(new class_2338(pos), this, 10);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (!moved && !state.method_27852(newState.method_26204())) {
            if (state.method_11654(field_11739) > 0) {
                world.method_8452(pos, this);
                world.method_8452(pos.method_10074(), this);
            }
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_11739);
    }

    @Override
    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return direction == class_2350.field_11036 ? state.method_11654(field_11739) : 0;
    }

    @Override
    public boolean method_9506(class_2680 state) {
        return true;
    }
}
