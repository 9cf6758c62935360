// Stand-in for Minecraft 1.20.1's SynchedEntityData (the host; not available here).
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) {
    }

    /** Ids count up along the class hierarchy so a subclass never reuses its parents' ids. */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        int id = nextId(clazz);
        NEXT_IDS.put(clazz, id + 1);
        return new EntityDataAccessor<>(id, serializer);
    }

    private static int nextId(Class<?> clazz) {
        if (NEXT_IDS.containsKey(clazz)) return NEXT_IDS.get(clazz);
        return clazz == Entity.class || clazz == Object.class ? 0 : nextId(clazz.getSuperclass());
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key.f_135010_())) throw new IllegalArgumentException("Duplicate id value for " + key.f_135010_() + "!");
        values.put(key.f_135010_(), value);
    }

    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.f_135010_())) throw new IllegalArgumentException("Unknown data item " + key.f_135010_());
        return (T) values.get(key.f_135010_());
    }

    /**
     * Stores the value only, where Minecraft also marks the entry dirty for syncing and calls the
     * entity's onSyncedDataUpdated when the value changes.
     */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        m_135370_(key);
        values.put(key.f_135010_(), value);
    }
}
