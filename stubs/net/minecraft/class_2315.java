// Stand-in for Minecraft 1.20.1's DispenserBlock (the host; not available here): a rising redstone edge, or a direct
// call, dispenses one item from a random non-empty slot into the level in front of it.
package net.minecraft;

public class class_2315 extends class_2248 implements class_2343 {
    public static final class_2753 field_10918 = class_2741.field_12525;
    public static final class_2746 field_10920 = class_2741.field_12515;

    public class_2315(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_10918, class_2350.field_11043).method_11657(field_10920, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10918, field_10920);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2601(pos, state);
    }

    protected void method_10012(class_3218 world, class_2338 pos) {
        if (!(world.method_8321(pos) instanceof class_2601 dispenser)) return;
        int slot = dispenser.method_11076(world.field_9229);
        if (slot < 0) {
            world.method_8444(null, 1001, pos, 0);
            return;
        }
        // Every item leaves as one item entity centred in the block in front, unlike Minecraft,
        // which first picks a dispense behaviour per item (bone meal, arrows and so on) and drops
        // only plain items.
        class_1799 stack = dispenser.method_5438(slot);
        class_2338 front = pos.method_10093(world.method_8320(pos).method_11654(field_10918));
        world.method_8649(new class_1542(world, front.method_10263() + 0.5, front.method_10264() + 0.5, front.method_10260() + 0.5, new class_1799(stack.method_7909())));
        stack.method_7934(1);
        world.method_8444(null, 1000, pos, 0);
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        boolean powered = world.method_49803(pos) || world.method_49803(pos.method_10084());
        boolean triggered = state.method_11654(field_10920);
        if (powered && !triggered) {
            world.method_39279(pos, this, 4);
            world.method_8652(pos, state.method_11657(field_10920, true), 4);
        } else if (!powered && triggered) {
            world.method_8652(pos, state.method_11657(field_10920, false), 4);
        }
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        this.method_10012(world, pos);
    }
}
