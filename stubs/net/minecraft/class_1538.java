// Stand-in for Minecraft 1.20.1's LightningEntity (the host; not available here): strikes the entities in its reach
// on its first tick, then lives two more.
package net.minecraft;

public class class_1538 extends class_1297 {
    private int life = 2;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // No thunder or fire here, unlike Minecraft.
        if (life == 2 && method_37908() instanceof class_3218 world) {
            double x = method_23317(), y = method_23318(), z = method_23321();
            world.method_8333(this, new class_238(x - 3, y - 3, z - 3, x + 3, y + 9, z + 3), class_1297::method_5805).forEach(e -> e.method_5800(world, this));
        }
        if (--life < 0) method_31472();
    }

    @Override
    protected void method_5693() {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }
}
