// Stand-in for Minecraft 1.20.1's EntityDataSerializers (the host; not available here).
package net.minecraft.network.syncher;

import net.minecraft.world.item.ItemStack;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>() {
    };
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {
    };
    public static final EntityDataSerializer<ItemStack> f_135033_ = new EntityDataSerializer<>() {
    };
}
