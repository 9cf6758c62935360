// Stand-in for Minecraft 1.20.1's BuiltInRegistries (the host; not available here).
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
    /**
     * Unknown ids give null, not Minecraft's defaulted value such as air.
     */
    public static final Registry<Block> f_256975_ = new MappedRegistry<>(Registries.f_256747_);
    public static final Registry<Item> f_257033_ = new MappedRegistry<>(Registries.f_256913_);
    public static final Registry<BlockEntityType<?>> f_257049_ = new MappedRegistry<>(Registries.f_256922_);
    public static final Registry<EntityType<?>> f_256780_ = new MappedRegistry<>(Registries.f_256939_);
}
