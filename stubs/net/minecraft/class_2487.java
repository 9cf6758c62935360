// Stand-in for Minecraft 1.20.1's NbtCompound (the host; not available here): values kept in a map.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, value ? (byte) 1 : (byte) 0);
    }

    public boolean method_10577(String key) {
        return entries.get(key) instanceof Number n && n.byteValue() != 0;
    }

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public int method_10550(String key) {
        return entries.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void method_25927(String key, UUID value) {
        entries.put(key, value);
    }

    public boolean method_25928(String key) {
        return entries.get(key) instanceof UUID;
    }

    public UUID method_25926(String key) {
        return (UUID) entries.get(key);
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
