// Stand-in for Minecraft 1.20.1's LeverBlock (the host; not available here).
package net.minecraft;

public class class_2401 extends class_2341 {
    public static final class_2746 field_11265 = class_2741.field_12484;

    public class_2401(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(field_11265, false).method_11657(field_11007, class_2738.field_12471));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11007, field_11177, field_11265);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Floor and ceiling levers get the north-south shape whatever their facing here, while
        // Minecraft turns that shape for levers facing east or west.
        return switch (method_10119(state)) {
            case field_11036 -> method_9541(5, 0, 4, 11, 6, 12);
            case field_11033 -> method_9541(5, 10, 4, 11, 16, 12);
            case field_11043 -> method_9541(5, 4, 10, 11, 12, 16);
            case field_11035 -> method_9541(5, 4, 0, 11, 12, 6);
            case field_11039 -> method_9541(10, 4, 5, 16, 12, 11);
            case field_11034 -> method_9541(0, 4, 5, 6, 12, 11);
        };
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // On the client this stub just returns success, while Minecraft also spawns redstone
        // particles there when the click would switch the lever on.
        if (world.field_9236) return class_1269.field_5812;
        class_2680 toggled = this.method_21846(state, world, pos);
        boolean on = toggled.method_11654(field_11265);
        world.method_8396(null, pos, class_3417.field_14791, class_3419.field_15245, 0.3F, on ? 0.6F : 0.5F);
        world.method_33596(player, on ? class_5712.field_28174 : class_5712.field_28175, pos);
        return class_1269.field_21466;
    }

    public class_2680 method_21846(class_2680 state, class_1937 world, class_2338 pos) {
        state = state.method_28493(field_11265);
        world.method_8652(pos, state, 3);
        this.updateNeighbors(state, world, pos);
        return state;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (!moved && !state.method_27852(newState.method_26204())) {
            if (state.method_11654(field_11265)) this.updateNeighbors(state, world, pos);
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_11265) ? 15 : 0;
    }

    @Override
    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_11265) && method_10119(state) == direction ? 15 : 0;
    }

    @Override
    public boolean method_9506(class_2680 state) {
        return true;
    }

    private void updateNeighbors(class_2680 state, class_1937 world, class_2338 pos) {
        world.method_8452(pos, this);
        world.method_8452(pos.method_10093(method_10119(state).method_10153()), this);
    }
}
