// Stand-in for Minecraft 1.20.1's CompoundTag (the host; not available here).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    /**
     * Reads only values stored by the matching setter, where Minecraft's numeric getters convert
     * any stored number type, such as a float read as an int.
     */
    public int m_128451_(String key) {
        return tags.get(key) instanceof Integer i ? i : 0;
    }

    public void m_128350_(String key, float value) {
        tags.put(key, value);
    }

    public float m_128457_(String key) {
        return tags.get(key) instanceof Float f ? f : 0.0F;
    }

    public void m_128379_(String key, boolean value) {
        tags.put(key, (byte) (value ? 1 : 0));
    }

    public boolean m_128471_(String key) {
        return tags.get(key) instanceof Byte b && b != 0;
    }

    public void m_128362_(String key, UUID value) {
        tags.put(key, value);
    }

    public boolean m_128403_(String key) {
        return tags.get(key) instanceof UUID;
    }

    public UUID m_128342_(String key) {
        return (UUID) tags.get(key);
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    public void m_128473_(String key) {
        tags.remove(key);
    }

    public boolean m_128456_() {
        return tags.isEmpty();
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        copy.tags.putAll(tags);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
