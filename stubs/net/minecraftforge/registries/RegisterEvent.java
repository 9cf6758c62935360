// Stand-in for Forge 1.20.1's RegisterEvent (the loader; not available here).
package net.minecraftforge.registries;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod event bus once per registry; registering only acts in the event of that registry. */
public class RegisterEvent extends Event {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) {
        this.registry = registry;
    }

    /** As Forge's item registry does, a block item is also entered in Item's block-to-item map. */
    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
        if (!registry.m_123023_().equals(key))
            return;
        consumer.accept((name, value) -> {
            Registry.m_122965_((Registry<T>) registry, name, value);
            if (value instanceof BlockItem blockItem)
                blockItem.m_6192_(Item.f_41373_, blockItem);
        });
    }

    @FunctionalInterface
    public interface RegisterHelper<T> {
        void register(ResourceLocation name, T value);
    }
}
