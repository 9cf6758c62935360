/*
 * Checks sparkstone torches, wall torches and relays in a test world. It covers how many steps in
 * a run the torch is lit, how a click changes its PERIOD, how a powered support pauses it, and how
 * a relay fed by a comparator fires the block ahead and pulses it. pulses runs the world one step
 * at a time and counts the steps after which LIT is true, so a pulse lasting several steps would
 * count more than once. Each test builds its own world around the shared STONE support and TOP,
 * the spot above it.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import fabric.io.github.jason13official.more_useful_copper.FabricTestStart;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_2601;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class SparkstoneJobsTest {
    private static final class_2338 STONE = new class_2338(0, 64, 0);
    private static final class_2338 TOP = STONE.method_10084();

    /**
     * Counts lit samples, not rising edges.
     */
    private static int pulses(class_3218 world, class_2338 torch, int ticks) {
        int lit = 0;
        for (int i = 0; i < ticks; i++) {
            world.method_18765(() -> true);
            if (world.method_8320(torch).method_11654(SparkstoneTorchBlock.LIT)) lit++;
        }
        return lit;
    }

    @Test
    void torchPulsesOncePerPeriodAndClickSlowsIt() {
        class_3218 world = FabricTestStart.world();
        world.method_8501(STONE, class_2246.field_10340.method_9564());
        world.method_8501(TOP, ModBlocks.SPARKSTONE_TORCH.method_9564());
        // Gives 4 lit samples in 64 steps at the default period. After the click the count is 2,
        // so the new period halves it.
        assertEquals(4, pulses(world, TOP, 64));

        // A player at 0,65,2 uses an empty hand on the torch, which moves PERIOD to SLOW and
        // records a sound.
        FabricTestStart.use(world, new class_1657(world, STONE.method_10069(0, 1, 2), 180.0F), class_1799.field_8037, TOP, class_2350.field_11036);
        assertEquals(SparkstonePeriod.SLOW, world.method_8320(TOP).method_11654(SparkstoneTorchBlock.PERIOD));
        assertTrue(world.recorded.get(world.recorded.size() - 1).startsWith("sound"));
        assertEquals(2, pulses(world, TOP, 64));
    }

    @Test
    void wallTorchDoesNotPauseItself() {
        class_3218 world = FabricTestStart.world();
        class_2338 torch = STONE.method_10093(class_2350.field_11034);
        world.method_8501(STONE, class_2246.field_10340.method_9564());
        world.method_8501(torch, ModBlocks.SPARKSTONE_WALL_TORCH.method_9564().method_11657(SparkstoneWallTorchBlock.FACING, class_2350.field_11034));
        // The wall torch gives the same 4 in 64 as the standing one, so being attached to the side
        // does not pause it.
        assertEquals(4, pulses(world, torch, 64));
    }

    @Test
    void poweredSupportPausesTorch() {
        class_3218 world = FabricTestStart.world();
        class_1657 player = new class_1657(world, STONE.method_10069(3, 1, 0), 90.0F);
        world.method_8501(STONE, class_2246.field_10340.method_9564());
        world.method_8501(TOP, ModBlocks.SPARKSTONE_TORCH.method_9564());
        class_2338 lever = STONE.method_10093(class_2350.field_11034);
        FabricTestStart.use(world, player, new class_1799(ModBlocks.COPPER_LEVER), STONE, class_2350.field_11034);
        // The lever on the stone's east face is switched on, and the torch stays dark for all 40
        // steps.
        FabricTestStart.use(world, player, class_1799.field_8037, lever, class_2350.field_11034);
        assertEquals(0, pulses(world, TOP, 40));

        FabricTestStart.use(world, player, class_1799.field_8037, lever, class_2350.field_11034);
        // Once the lever is off again, the torch lights in 1 of the next 16 steps.
        assertEquals(1, pulses(world, TOP, 16));
    }

    @Test
    void relayFiresDispenserInFrontAndPulsesFront() {
        class_3218 world = FabricTestStart.world();
        class_2338 relay = TOP;
        class_2338 front = relay.method_10093(class_2350.field_11043);
        // A comparator feeds the relay's side: it powers only the block it faces.
        class_2338 comparator = relay.method_10093(class_2350.field_11034);
        class_2338 lever = comparator.method_10093(class_2350.field_11034);
        world.method_8501(STONE, class_2246.field_10340.method_9564());
        world.method_8501(comparator.method_10074(), class_2246.field_10340.method_9564());
        world.method_8501(lever.method_10074(), class_2246.field_10340.method_9564());
        world.method_8501(relay, ModBlocks.SPARKSTONE_RELAY.method_9564());
        world.method_8501(comparator, ModBlocks.COPPER_COMPARATOR.method_9564().method_11657(class_2383.field_11177, class_2350.field_11034));
        world.method_8501(front, class_2246.field_10200.method_9564());
        ((class_2601) world.method_8321(front)).method_5447(0, new class_1799(ModItems.COPPER_HELMET));
        class_1657 player = new class_1657(world, lever.method_10069(2, 0, 0), 90.0F);
        FabricTestStart.use(world, player, new class_1799(ModBlocks.COPPER_LEVER), lever.method_10074(), class_2350.field_11036);
        // The lever is placed on the stone beside the comparator, then switched on, which feeds
        // the comparator.
        FabricTestStart.use(world, player, class_1799.field_8037, lever, class_2350.field_11036);

        for (int i = 0; i < 18; i++) world.method_18765(() -> true);
        // 18 steps after the lever is switched on, the block in front reads 15. One more step
        // drops it back to 0.
        assertEquals(15, world.method_49809(front));
        world.method_18765(() -> true);
        assertEquals(0, world.method_49809(front));
        // Exactly one item entity is in the block-sized box one block north of front, which is
        // where the helmet was thrown.
        assertEquals(1, world.method_18467(class_1542.class, new class_238(front.method_10093(class_2350.field_11043))).size());
        FabricTestStart.use(world, player, class_1799.field_8037, relay, class_2350.field_11036);
        // After an empty-hand click, the relay's FACING reads east.
        assertEquals(class_2350.field_11034, world.method_8320(relay).method_11654(SparkstoneRelayBlock.FACING));
    }

    @Test
    void torchPulseReachesRelayBesideTheBlockAbove() {
        class_3218 world = FabricTestStart.world();
        class_2338 above = TOP.method_10084(), relay = above.method_10093(class_2350.field_11034);
        // Stone at STONE, above, and the block east of TOP. The relay stands east of above, beside
        // the block over the torch.
        for (class_2338 pos : new class_2338[] {STONE, above, TOP.method_10093(class_2350.field_11034)}) world.method_8501(pos, class_2246.field_10340.method_9564());
        world.method_8501(TOP, ModBlocks.SPARKSTONE_TORCH.method_9564());
        world.method_8501(relay, ModBlocks.SPARKSTONE_RELAY.method_9564());
        boolean pulsed = false;
        for (int i = 0; i < 40; i++) {
            world.method_18765(() -> true);
            // OR-ed over every step, so a single powered step is enough.
            pulsed |= world.method_8320(relay).method_11654(SparkstoneRelayBlock.POWERED);
        }
        assertTrue(pulsed);
    }

    @Test
    void periodNamesHoldUnderTurkishLocale() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("tr-TR"));
        try {
            assertEquals("medium", SparkstonePeriod.MEDIUM.method_15434());
        } finally {
            // Restored in finally, so later tests keep the original default even when the assert
            // fails.
            Locale.setDefault(before);
        }
    }
}
