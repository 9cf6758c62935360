/*
 * Checks the copper statue entity and the copper-bottom boat item in a Fabric test world. For the
 * statue it covers the variant getter, setter and lookups by id and name, keeping the variant
 * through a save and load, and the texture and vertex extents its renderer draws. For the boat it
 * covers placing from a player's main hand, the item count and statistic that follow, and a second
 * try at the same spot. Each test takes its world from FabricTestStart.world().
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fabric.io.github.jason13official.more_useful_copper.FabricTestStart;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_287;
import net.minecraft.class_3218;
import net.minecraft.class_3468;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5599;
import net.minecraft.class_898;

import org.junit.jupiter.api.Test;

class StatueAndBoatJobsTest {

    @Test
    void statueVariantRoundTrips() {
        // A new statue is expected to start as CREEPER, the same variant that byId(4) and
        // byName("ghast") are expected to return below.
        CopperStatue statue = ModEntities.COPPER_STATUE.method_5883(FabricTestStart.world());
        assertEquals(CopperStatue.Type.CREEPER, statue.getVariant());
        statue.setVariant(CopperStatue.Type.SPIDER);
        assertEquals(CopperStatue.Type.SPIDER, statue.getVariant());
        assertEquals(CopperStatue.Type.CREEPER, CopperStatue.Type.byId(4));
        assertEquals(CopperStatue.Type.ZOMBIE, CopperStatue.Type.byName("zombie"));
        assertEquals(CopperStatue.Type.CREEPER, CopperStatue.Type.byName("ghast"));
    }

    @Test
    void statueKeepsVariantWhenSavedAndLoaded() {
        CopperStatue statue = ModEntities.COPPER_STATUE.method_5883(FabricTestStart.world());
        statue.setVariant(CopperStatue.Type.ZOMBIE);
        CopperStatue loaded = ModEntities.COPPER_STATUE.method_5883(FabricTestStart.world());
        // The first statue's data is written into an empty compound and read into a second fresh
        // statue, so ZOMBIE can only reach the second one through that compound.
        loaded.method_5651(statue.method_5647(new class_2487()));
        assertEquals(CopperStatue.Type.ZOMBIE, loaded.getVariant());
    }

    @Test
    void rendererDrawsModelOfVariant() {
        CopperStatue statue = ModEntities.COPPER_STATUE.method_5883(FabricTestStart.world());
        statue.setVariant(CopperStatue.Type.ZOMBIE);
        class_898 dispatcher = new class_898(new class_5599());
        List<class_1921> layers = new ArrayList<>();
        class_287 buffer = new class_287();
        // The buffer source records every layer the renderer asks for and always hands back the
        // same buffer, so the list counts requests across both draws and the buffer collects all
        // their vertices.
        class_4597 buffers = layer -> {
            layers.add(layer);
            return buffer;
        };
        dispatcher.method_3954(statue, 0.0, 64.0, 0.0, 0.0F, 1.0F, new class_4587(), buffers, 15728880);
        // The first requested layer names the zombie texture, so the variant chooses the texture.
        assertTrue(layers.get(0).toString().contains("copper_statue/zombie.png"));
        // Feet on the ground, head 2 up, arms held 10 pixels out toward its facing (south).
        assertEquals(64.0, buffer.vertices.stream().mapToDouble(v -> v.y).min().getAsDouble(), 0.01);
        assertEquals(66.0, buffer.vertices.stream().mapToDouble(v -> v.y).max().getAsDouble(), 0.01);
        // 0.625 is 10/16 of a block.
        assertEquals(0.625, buffer.vertices.stream().mapToDouble(v -> v.z).max().getAsDouble(), 1.0E-5);

        statue.setVariant(CopperStatue.Type.SPIDER);
        dispatcher.method_3954(statue, 0.0, 64.0, 0.0, 0.0F, 1.0F, new class_4587(), buffers, 15728880);
        // The second draw, after switching to SPIDER, leaves the list at one entry, so this
        // variant is expected to request no layer from the buffer source.
        assertEquals(1, layers.size());
    }

    @Test
    void boatPlacedOnBlockNotIntoTakenSpot() {
        class_3218 world = FabricTestStart.world();
        // Stone at y 64 from z 0 to 3 gives the player, who stands at z 3 on y 65 with yaw 180 and
        // pitch 45, blocks to aim the boat at.
        for (int z = 0; z < 4; z++) world.method_8501(new class_2338(0, 64, z), class_2246.field_10340.method_9564());
        class_1657 player = new class_1657(world, new class_2338(0, 65, 3), 180.0F);
        player.method_36457(45.0F);
        class_1799 stack = new class_1799(ModItems.COPPER_BOTTOM_BOAT, 2);
        player.method_6122(class_1268.field_5808, stack);

        // The first use returns field_21466, places one boat and takes one of the two items.
        assertEquals(class_1269.field_21466, ModItems.COPPER_BOTTOM_BOAT.method_7836(world, player, class_1268.field_5808).method_5467());
        CopperBottomBoat boat = world.method_18467(CopperBottomBoat.class, player.method_5829().method_1014(5.0)).get(0);
        // 65.0 is the top face of the stone at y 64, and the boat's yaw matches the player's 180.
        assertEquals(65.0, boat.method_23318(), 1.0E-6);
        assertEquals(180.0F, boat.method_36454());
        assertEquals(1, stack.method_7947());
        assertEquals(1, player.getStat(class_3468.field_15372.method_14956(ModItems.COPPER_BOTTOM_BOAT)));

        // With the first boat in the spot the second would take, the same use returns field_5814
        // and the stack stays at one.
        assertEquals(class_1269.field_5814, ModItems.COPPER_BOTTOM_BOAT.method_7836(world, player, class_1268.field_5808).method_5467());
        assertEquals(1, stack.method_7947());
    }
}
