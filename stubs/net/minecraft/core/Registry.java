// Stand-in for Minecraft 1.20.1's Registry (the host; not available here).
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> m_123023_();

    T m_7745_(ResourceLocation id);

    ResourceLocation m_7981_(T value);

    Set<ResourceLocation> m_6566_();

    /**
     * Only MappedRegistry instances can be written here, where Minecraft goes through
     * WritableRegistry.
     */
    static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).register(id, value);
        return value;
    }

    static <T> T m_122961_(Registry<? super T> registry, String id, T value) {
        return m_122965_((Registry<Object>) registry, new ResourceLocation(id), value);
    }
}
