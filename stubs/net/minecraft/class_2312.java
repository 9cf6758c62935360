// Stand-in for Minecraft 1.20.1's AbstractRedstoneGateBlock (the host; not available here): a diode reading its
// input from the FACING side, its sides, and powering the block on the other side after its delay.
package net.minecraft;

public abstract class class_2312 extends class_2383 {
    public static final class_2746 field_10911 = class_2741.field_12484;

    protected class_2312(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9541(0, 0, 0, 16, 2, 16);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        return world.method_8320(below).method_26206(world, below, class_2350.field_11036);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return this.method_9564().method_11657(field_11177, context.method_8042().method_10153());
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // This stub has no lock check, so the tick always runs; Minecraft skips it while a
        // repeater is locked, and skips the rescheduling in method_9998 too.
        boolean powered = state.method_11654(field_10911);
        boolean hasPower = this.method_9990(world, pos, state);
        if (powered && !hasPower) {
            world.method_8652(pos, state.method_11657(field_10911, false), 2);
        } else if (!powered) {
            world.method_8652(pos, state.method_11657(field_10911, true), 2);
            if (!hasPower) world.method_39280(pos, this, this.method_9992(state), class_1953.field_9313);
        }
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        if (state.method_26204().method_9558(state, world, pos)) {
            this.method_9998(world, pos, state);
        } else {
            world.method_22352(pos, true);
            for (class_2350 d : class_2350.values()) world.method_8452(pos.method_10093(d), this);
        }
    }

    protected void method_9998(class_1937 world, class_2338 pos, class_2680 state) {
        boolean powered = state.method_11654(field_10911);
        if (powered != this.method_9990(world, pos, state) && !world.method_8397().method_8677(pos, this)) {
            // The not-aligned and powered cases share one priority here, whereas Minecraft ranks a
            // gate whose target is not aligned above a gate that is merely powered.
            class_1953 priority = this.method_9988(world, pos, state) || powered ? class_1953.field_9313 : class_1953.field_9310;
            world.method_39280(pos, this, this.method_9992(state), priority);
        }
    }

    protected boolean method_9990(class_1937 world, class_2338 pos, class_2680 state) {
        return this.method_9991(world, pos, state) > 0;
    }

    protected int method_9991(class_1937 world, class_2338 pos, class_2680 state) {
        class_2350 facing = state.method_11654(field_11177);
        // Reads only the power emitted from the block in front, unlike Minecraft, which also takes
        // the level of redstone wire there when that is higher.
        return world.method_49808(pos.method_10093(facing), facing);
    }

    protected int method_10000(class_1937 world, class_2338 pos, class_2680 state) {
        class_2350 facing = state.method_11654(field_11177);
        class_2350 a = facing.method_10170();
        class_2350 b = facing.method_10160();
        return Math.max(sideInput(world, pos.method_10093(a), a), sideInput(world, pos.method_10093(b), b));
    }

    private int sideInput(class_1937 world, class_2338 pos, class_2350 direction) {
        class_2680 state = world.method_8320(pos);
        return state.method_26219() ? world.method_49804(pos, direction) : 0;
    }

    protected boolean method_9988(class_1922 world, class_2338 pos, class_2680 state) {
        class_2350 out = state.method_11654(field_11177).method_10153();
        class_2680 target = world.method_8320(pos.method_10093(out));
        return target.method_26204() instanceof class_2312 && target.method_11654(field_11177) != out;
    }

    protected void method_9997(class_1937 world, class_2338 pos, class_2680 state) {
        class_2350 out = state.method_11654(field_11177).method_10153();
        class_2338 target = pos.method_10093(out);
        world.method_8492(target, this, pos);
        world.method_8508(target, this, out.method_10153());
    }

    protected abstract int method_9992(class_2680 state);

    protected int method_9993(class_1922 world, class_2338 pos, class_2680 state) {
        return 15;
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_10911) && state.method_11654(field_11177) == direction ? this.method_9993(world, pos, state) : 0;
    }

    @Override
    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_26204().method_9524(state, world, pos, direction);
    }

    @Override
    public boolean method_9506(class_2680 state) {
        return true;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        if (this.method_9990(world, pos, state)) world.method_39279(pos, this, 1);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        this.method_9997(world, pos, state);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (!moved && !state.method_27852(newState.method_26204())) {
            super.method_9536(state, world, pos, newState, moved);
            this.method_9997(world, pos, state);
        }
    }
}
