// Stand-in for Minecraft 1.20.1's MobEntity (the host; not available here): goal and target selectors, navigation,
// look control and a target.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected final class_1408 field_6189;
    protected final class_1333 field_6206;
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6189 = new class_1408(this);
        this.field_6206 = new class_1333(this);
        if (world != null && !world.field_9236) this.method_5959();
    }

    /**
     * Adds only follow range, unlike Minecraft, which also adds attack knockback.
     */
    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
    }

    protected void method_5959() {
    }

    public class_1408 method_5942() {
        return field_6189;
    }

    public class_1333 method_5988() {
        return field_6206;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public int method_5986() {
        return 10;
    }

    public int method_5978() {
        return 40;
    }

    /**
     * Any type passes here; Minecraft's mob refuses to target ghasts.
     */
    @Override
    public boolean method_5973(class_1299<?> type) {
        return true;
    }

    public boolean method_5957(class_4538 world) {
        return world.method_8606(this);
    }

    /**
     * Deals only the attack damage attribute, without Minecraft's enchantment damage, knockback or
     * fire.
     */
    @Override
    public boolean method_6121(class_1297 target) {
        return target.method_5643(this.method_48923().method_48812(this), (float) this.method_26825(class_5134.field_23721));
    }

    @Override
    protected void method_6023() {
        field_6185.method_6275();
        field_6201.method_6275();
        field_6189.method_6360();
    }
}
