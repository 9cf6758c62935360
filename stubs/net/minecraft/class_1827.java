// Stand-in for Minecraft 1.20.1's VerticallyAttachableBlockItem (the host; not available here): places the standing
// block, or the wall block against a wall.
package net.minecraft;

public class class_1827 extends class_1747 {
    protected final class_2248 field_8918;
    private final class_2350 verticalAttachmentDirection;

    public class_1827(class_2248 standingBlock, class_2248 wallBlock, class_1792.class_1793 settings, class_2350 verticalAttachmentDirection) {
        super(standingBlock, settings);
        this.field_8918 = wallBlock;
        this.verticalAttachmentDirection = verticalAttachmentDirection;
        class_1792.field_8003.put(wallBlock, this);
    }

    @Override
    protected class_2680 method_7707(class_1750 context) {
        // Returns the first state that can stand there, without the game's last check that it
        // overlaps no entity.
        class_2680 wallState = field_8918.method_9605(context);
        for (class_2350 d : context.method_7718()) {
            if (d == verticalAttachmentDirection.method_10153()) continue;
            class_2680 state = d == verticalAttachmentDirection ? this.method_7711().method_9605(context) : wallState;
            if (state != null && state.method_26204().method_9558(state, context.method_8045(), context.method_8037())) return state;
        }
        return null;
    }
}
