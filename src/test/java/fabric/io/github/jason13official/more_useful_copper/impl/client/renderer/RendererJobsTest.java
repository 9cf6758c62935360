/*
 * Renders a copper golem and a copper-bottomed boat through the dispatcher into one recording
 * buffer, then checks which texture layers were asked for and the highest y and z any vertex
 * reached. draw adds to the shared layers list as it goes and returns the buffer, which max then
 * reads. JUnit makes a new instance for each test, so layers starts empty in each one.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.client.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fabric.io.github.jason13official.more_useful_copper.FabricTestStart;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperBottomBoat;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_287;
import net.minecraft.class_3218;
import net.minecraft.class_4587;
import net.minecraft.class_5599;
import net.minecraft.class_898;

import org.junit.jupiter.api.Test;

class RendererJobsTest {
    /**
     * Holds each layer's string form in the order the dispatcher asks for a buffer. It is never
     * cleared, so in the golem test index 0 is the first layer of the first draw.
     */
    private final List<String> layers = new ArrayList<>();

    /** Draws the entity at y 64 through the dispatcher and returns the vertices it recorded. */
    private class_287 draw(class_1297 entity) {
        // The same buffer is returned for every layer, so the vertices from all layers end up
        // mixed together.
        class_287 buffer = new class_287();
        new class_898(new class_5599()).method_3954(entity, 0.0, 64.0, 0.0, 0.0F, 1.0F, new class_4587(), layer -> {
            layers.add(layer.toString());
            return buffer;
        }, 15728880);
        return buffer;
    }

    /**
     * Gives the largest y when y is true and the largest z otherwise, over every recorded vertex.
     * getAsDouble throws if nothing was drawn.
     */
    private static double max(class_287 buffer, boolean y) {
        return buffer.vertices.stream().mapToDouble(v -> y ? v.y : v.z).max().getAsDouble();
    }

    @Test
    void golemDrawnWithArmsSwungAfterAttack() {
        class_3218 world = FabricTestStart.world();
        CopperGolem golem = ModEntities.COPPER_GOLEM.method_5883(world);
        class_287 before = draw(golem);
        assertTrue(layers.get(0).contains("more_useful_copper:textures/entity/copper_golem/copper_golem.png"));
        // Head 43 pixels up, fronted by the face 7.5 pixels out.
        assertEquals(64.0 + 43 / 16.0, max(before, true), 0.01);
        // 43/16 ≈ 2.69 above the y 64 origin for the top, and 7.5/16 ≈ 0.469 along z for the face.
        assertEquals(7.5 / 16.0, max(before, false), 1.0E-5);

        class_1309 zombie = class_1299.field_6051.method_5883(world);
        // The attack has to succeed before the second draw, because the arm pose comes from that
        // attack.
        assertTrue(golem.method_6121(zombie));
        // The arms, swung up 0.5 radians from the shoulders, reach a block out in front.
        assertEquals(0.99, max(draw(golem), false), 0.01);
    }

    @Test
    void boatDrawnAsOakBoat() {
        class_287 boat = draw(new CopperBottomBoat(FabricTestStart.world(), 0.0, 64.0, 0.0));
        // The boat asks for exactly one layer, so the list has a single entry.
        assertEquals(List.of("entity_cutout_no_cull(minecraft:textures/entity/boat/oak.png)"), layers);
        // Hull 9 pixels high, 32 long toward its facing.
        assertEquals(64.5625, max(boat, true), 1.0E-5);
        // The top is 9/16 = 0.5625 above y 64. The front reaches 16 of the 32 pixels, and 16/16 =
        // 1.0 along z.
        assertEquals(1.0, max(boat, false), 1.0E-5);
    }
}
