/*
 * Checks how a garden stake and copper armour react to lightning in a test world. A bolt from
 * strike must set the stake's LIT property and mark copper armour as charged, whether it is worn
 * or lying nearby. Only a lit stake then brings the crop beside it to full age. strike adds the
 * bolt and runs exactly one world step, so every effect has to land within that single call.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fabric.io.github.jason13official.more_useful_copper.FabricTestStart;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2282;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class GardenStakeLightningJobsTest {
    private static final class_2338 STAKE = new class_2338(0, 64, 0);

    /**
     * The position is set before the bolt is added, so it enters the world at the given point.
     */
    private static void strike(class_3218 world, double x, double y, double z) {
        class_1297 bolt = class_1299.field_6112.method_5883(world);
        bolt.method_5814(x, y, z);
        world.method_8649(bolt);
        world.method_18765(() -> true);
    }

    @Test
    void lightningLightsStake() {
        class_3218 world = FabricTestStart.world();
        world.method_8501(STAKE, ModBlocks.GARDEN_STAKE.method_9564());
        strike(world, 0.5, 65.0, 0.5);
        assertTrue(world.method_8320(STAKE).method_11654(GardenStakeBlock.LIT));
    }

    @Test
    void litStakeGrowsCropBesideItUnlitDoesNot() {
        class_3218 world = FabricTestStart.world();
        // 100 blocks along x, so the unlit stake's crop is far from the lit stake.
        class_2338 unlit = STAKE.method_10069(100, 0, 0);
        world.method_8501(STAKE, ModBlocks.GARDEN_STAKE.method_9564().method_11657(GardenStakeBlock.LIT, true));
        world.method_8501(unlit, ModBlocks.GARDEN_STAKE.method_9564());
        // A crop block sits one block east of each stake. Its age property, field_10835, is what
        // the loop and the checks read.
        world.method_8501(STAKE.method_10069(1, 0, 0), class_2246.field_10293.method_9564());
        world.method_8501(unlit.method_10069(1, 0, 0), class_2246.field_10293.method_9564());
        // a ripe cocoa pod where each pass starts can't grow further and is left as it is
        class_2338 cocoa = STAKE.method_10069(-2, -1, -2);
        world.method_8501(cocoa, class_2246.field_10302.method_9564().method_11657(class_2282.field_10779, 2));
        // Runs at most 20000 steps and stops as soon as the lit stake's crop reaches age 7. The
        // unlit stake's crop is then expected to still be 0 after the same number of steps.
        for (int i = 0; i < 20000 && world.method_8320(STAKE.method_10069(1, 0, 0)).method_11654(class_2302.field_10835) < 7; i++) {
            world.method_18765(() -> true);
        }
        assertEquals(7, world.method_8320(STAKE.method_10069(1, 0, 0)).method_11654(class_2302.field_10835));
        // The cocoa keeps the age 2 it was given above.
        assertEquals(2, world.method_8320(cocoa).method_11654(class_2282.field_10779));
        assertEquals(0, world.method_8320(unlit.method_10069(1, 0, 0)).method_11654(class_2302.field_10835));
    }

    @Test
    void lightningChargesWornAndDroppedCopperArmour() {
        class_3218 world = FabricTestStart.world();
        // The player stands on the stake position, so the strike at 0.5, 64, 0.5 lands on them.
        class_1657 player = new class_1657(world, STAKE, 0.0F);
        class_1799 helmet = new class_1799(ModItems.COPPER_HELMET);
        class_1799 boots = new class_1799(ModItems.COPPER_BOOTS);
        player.method_5673(class_1304.field_6169, helmet);
        world.method_8649(player);
        // The dropped boots lie 1.5 blocks along x from the strike point, so the check covers
        // items near the bolt and not only the wearer.
        world.method_8649(new class_1542(world, 2.0, 64.0, 0.0, boots));
        strike(world, 0.5, 64.0, 0.5);
        // These checks read the stacks created in this test, so they pass only if the charge lands
        // on those same stack objects.
        assertTrue(helmet.method_7948().method_10577("charged"));
        assertTrue(boots.method_7948().method_10577("charged"));
    }
}
