// Stand-in for Minecraft 1.20.1's BlockItem (the host; not available here): places its block where it is used.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        class_1792.field_8003.put(block, this);
    }

    public class_2248 method_7711() {
        return block;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return this.method_7712(new class_1750(context));
    }

    protected class_2680 method_7707(class_1750 context) {
        return block.method_9605(context);
    }

    /** Places the block's placement state if it can stand there; uses one item unless the player builds instantly. */
    public class_1269 method_7712(class_1750 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        // Replaces only air or fluid-holding blocks, unlike Minecraft.
        if (!world.method_8320(pos).method_26215() && world.method_8320(pos).method_26227().method_15769()) return class_1269.field_5814;
        class_2680 state = this.method_7707(context);
        // No collision check or place sound here.
        if (state == null || !state.method_26204().method_9558(state, world, pos) || !world.method_8652(pos, state, 11)) return class_1269.field_5814;
        class_1657 player = context.method_8036();
        state.method_26204().method_9567(world, pos, state, player, context.method_8041());
        if (player == null || !player.method_31549().field_7477) context.method_8041().method_7934(1);
        return class_1269.method_29236(world.field_9236);
    }
}
