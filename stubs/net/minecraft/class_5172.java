// Stand-in for Minecraft 1.20.1's ChainBlock (the host; not available here): placed along the clicked face's axis.
package net.minecraft;

/**
 * Neighbour updates are not overridden here, so a waterlogged chain schedules no water tick,
 * unlike Minecraft's chain, which does.
 */
public class class_5172 extends class_2248 implements class_3737 {
    public static final class_2754<class_2350.class_2351> field_11459 = class_2741.field_12496;
    public static final class_2746 field_24411 = class_2741.field_12508;

    public class_5172(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11459, class_2350.class_2351.field_11052).method_11657(field_24411, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11459, field_24411);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        boolean water = context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910;
        return this.method_9564().method_11657(field_11459, context.method_8038().method_10166()).method_11657(field_24411, water);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(field_24411) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(field_11459)) {
            case field_11048 -> method_9541(0, 6.5, 6.5, 16, 9.5, 9.5);
            case field_11052 -> method_9541(6.5, 0, 6.5, 9.5, 16, 9.5);
            case field_11051 -> method_9541(6.5, 6.5, 0, 9.5, 9.5, 16);
        };
    }
}
