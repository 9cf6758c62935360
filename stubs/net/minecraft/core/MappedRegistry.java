// Stand-in for Minecraft 1.20.1's MappedRegistry (the host; not available here).
package net.minecraft.core;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final BiMap<ResourceLocation, T> byId = HashBiMap.create();
    private final Map<ResourceLocation, ResourceLocation> order = new LinkedHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /**
     * There is no frozen check, so registration is accepted at any time, unlike Minecraft, which
     * throws once the registry is frozen.
     */
    void register(ResourceLocation id, T value) {
        if (byId.containsKey(id))
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.location());
        byId.put(id, value);
        order.put(id, id);
    }

    @Override
    public ResourceKey<? extends Registry<T>> m_123023_() {
        return key;
    }

    @Override
    public T m_7745_(ResourceLocation id) {
        return byId.get(id);
    }

    @Override
    public ResourceLocation m_7981_(T value) {
        return byId.inverse().get(value);
    }

    @Override
    public Set<ResourceLocation> m_6566_() {
        return order.keySet();
    }

    @Override
    public Iterator<T> iterator() {
        return order.keySet().stream().map(byId::get).iterator();
    }

    /** Tag contents come from data/<namespace>/tags/<registry>s/<path>.json on the class path, read on first use. */
    public boolean isInTag(TagKey<T> tag, T value) {
        return tags.computeIfAbsent(tag, this::loadTag).contains(value);
    }

    private Set<T> loadTag(TagKey<T> tag) {
        Set<T> set = new HashSet<>();
        ResourceLocation id = tag.f_203868_();
        String file = "data/" + id.m_135827_() + "/tags/" + key.location().m_135815_() + "s/" + id.m_135815_() + ".json";
        try (InputStream in = MappedRegistry.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) return set;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            // Entries must be plain strings, and unregistered ids are dropped silently; Minecraft
            // also accepts {id, required} objects and reports a missing required id as an error.
            for (JsonElement e : json.getAsJsonArray("values")) {
                String name = e.getAsString();
                if (name.startsWith("#")) set.addAll(tags.computeIfAbsent(new TagKey<>(key, new ResourceLocation(name.substring(1))), this::loadTag));
                else if (byId.containsKey(new ResourceLocation(name))) set.add(byId.get(new ResourceLocation(name)));
            }
        } catch (java.io.IOException ex) {
            throw new IllegalStateException("Cannot read tag " + file, ex);
        }
        return set;
    }
}
