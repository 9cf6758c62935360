/*
 * world reads fabric.mod.json from the classpath and registers its mixin configurations. It then
 * creates and runs every main entrypoint and after that every client entrypoint, in listed order,
 * before handing out a new world on each call. use builds the hand and hit result, then asks the
 * block and, failing that, the item.
 */
package fabric.io.github.jason13official.more_useful_copper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Starts the fabric/ tree as FabricStart does (once per JVM) and plays the host's part in tests.
 */
public final class FabricTestStart {
    /**
     * Guarded by the synchronized world(), and set only after every step succeeds, so a failure
     * leaves it false and the next call starts over.
     */
    private static boolean started;

    private FabricTestStart() {
    }

    /** A fresh, empty server world with a seeded random, after the mod's mixins and main and client entrypoints. */
    public static synchronized class_3218 world() {
        if (!started) {
            // The reader is closed even when parsing or an entrypoint fails, and any exception is
            // rethrown wrapped in IllegalStateException.
            try (Reader in = new InputStreamReader(FabricTestStart.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(in).getAsJsonObject();
                // Mixin configurations are added before Class.forName loads any entrypoint class,
                // so they are registered before those classes run.
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    Mixins.addConfiguration(config.getAsString());
                }
                for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                    ((ModInitializer) Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
                }
                for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                    ((ClientModInitializer) Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            started = true;
        }
        // Every call returns a new world, even after start-up, so block and entity changes from
        // one test do not carry into the next world.
        return new class_3218(0L);
    }

    /** Right-click on a block face with the stack in the main hand: the block's use, then the item's. */
    public static class_1269 use(class_1937 world, class_1657 player, class_1799 stack, class_2338 pos, class_2350 side) {
        // The stack goes into the main hand first, so both the block's use and the item's use see
        // it there.
        player.method_6122(class_1268.field_5808, stack);
        // Adds half of each of side's three step values to the point made from pos; for UP, steps
        // 0, 1 and 0 move the hit 0.5 along y, onto that face.
        class_243 at = class_243.method_24953(pos).method_1031(side.method_10148() * 0.5, side.method_10164() * 0.5, side.method_10165() * 0.5);
        class_3965 hit = new class_3965(at, side, pos, false);
        class_2680 state = world.method_8320(pos);
        class_1269 result = state.method_26204().method_9534(state, world, pos, player, class_1268.field_5808, hit);
        // The item's use runs only when the block's result fails the method_23665 check; otherwise
        // the block's result is returned as is.
        return result.method_23665() ? result : stack.method_7909().method_7884(new class_1838(player, class_1268.field_5808, hit));
    }
}
