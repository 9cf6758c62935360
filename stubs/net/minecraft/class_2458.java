// Stand-in for Minecraft 1.20.1's WallRedstoneTorchBlock (the host; not available here).
package net.minecraft;

public class class_2458 extends class_2459 {
    public static final class_2753 field_11443 = class_2383.field_11177;

    public class_2458(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11443, class_2350.field_11043).method_11657(field_11446, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11443, field_11446);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(field_11443)) {
            case field_11035 -> method_9541(5.5, 3, 0, 10.5, 13, 5);
            case field_11039 -> method_9541(11, 3, 5.5, 16, 13, 10.5);
            case field_11034 -> method_9541(0, 3, 5.5, 5, 13, 10.5);
            default -> method_9541(5.5, 3, 11, 10.5, 13, 16);
        };
    }

    @Override
    protected class_2350 toSupport(class_2680 state) {
        return state.method_11654(field_11443).method_10153();
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        for (class_2350 d : context.method_7718()) {
            if (d.method_10166() != class_2350.class_2351.field_11052) {
                class_2680 state = this.method_9564().method_11657(field_11443, d.method_10153());
                if (state.method_26204().method_9558(state, context.method_8045(), context.method_8037())) return state;
            }
        }
        return null;
    }
}
