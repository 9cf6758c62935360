// Stand-in for Minecraft 1.20.1's TagKey (the host; not available here): entries read from data/<ns>/tags/<registry>s/<path>.json.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public final class class_6862<T> {
    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 id;
    private Set<class_2960> entries;

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /** Whether the entry with this id is in the tag (the tag file is read on first use). */
    boolean contains(class_2960 entry) {
        // Unlike the game, which merges the tag across data packs and expands # references, this
        // reads one classpath file and takes each value as a plain id.
        if (entries == null) {
            entries = new HashSet<>();
            String file = "data/" + id.method_12836() + "/tags/" + registry.method_29177().method_12832() + "s/" + id.method_12832() + ".json";
            try (InputStream in = class_6862.class.getClassLoader().getResourceAsStream(file)) {
                if (in != null) {
                    for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
                        entries.add(new class_2960(e.getAsString()));
                    }
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException("Cannot read tag " + file, e);
            }
        }
        return entries.contains(entry);
    }
}
