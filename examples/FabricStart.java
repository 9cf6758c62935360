/*
 * Reads fabric.mod.json from the classpath, then adds each listed mixin config before touching any
 * game class. It builds each "main" entrypoint through its no-argument constructor and calls it,
 * then does the same for every "client" entrypoint, always main before client. Finally it prints
 * each registry's ids whose namespace matches the file's "id" and all model layers.
 */
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5599;
import net.minecraft.class_5601;
import net.minecraft.class_7923;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Does Fabric Loader's part for the fabric/ tree: reads fabric.mod.json, adds its mixin configs,
 * creates and calls its "main" and "client" entrypoints, and prints what they registered.
 */
public class FabricStart {

    public static void main(String[] args) throws Exception {
        JsonObject mod;
        // If the resource is absent, getResourceAsStream yields null and the InputStreamReader
        // constructor throws a NullPointerException before any parsing.
        try (Reader in = new InputStreamReader(FabricStart.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(in).getAsJsonObject();
        }
        // Before any Minecraft class loads, so the mixins apply to them.
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            // A main entry may be a plain class-name string or an object whose "value" holds the
            // name; client entries below are read only as plain strings.
            String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
            ((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
            System.out.println("Called " + name + ".onInitialize()");
        }
        for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
            System.out.println("Called " + entry.getAsString() + ".onInitializeClient()");
        }
        // The "id" field is the namespace filter for every print call, so ids of vanilla or other
        // mods are left out.
        String modId = mod.get("id").getAsString();
        print("blocks", class_7923.field_41175, modId);
        print("items", class_7923.field_41178, modId);
        print("block entity types", class_7923.field_41181, modId);
        print("entity types", class_7923.field_41177, modId);
        // Model layers are not filtered by namespace; their ids are sorted so the output order is
        // stable.
        System.out.println(class_5599.LAYERS.size() + " model layers: " + class_5599.LAYERS.keySet().stream().map(class_5601::id).sorted().toList());
    }

    private static void print(String what, class_2378<?> registry, String modId) {
        // Keeps only ids whose namespace equals modId, e.g. "more_useful_copper:copper_bell"
        // passes while "minecraft:stone" does not.
        List<class_2960> ids = registry.method_10235().stream().filter(id -> id.method_12836().equals(modId)).toList();
        System.out.println(ids.size() + " " + what + ": " + ids);
    }
}
