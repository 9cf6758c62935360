/*
 * Checks copper lever oxidation stage by stage, waxing with honeycomb, and the spray bottle and
 * wax scraper moving a block between stages. The constructor runs for each test on a fresh
 * instance: it sets stone, places a copper lever on it and switches it on. So every test starts
 * with a powered, unwaxed lever at 0,65,0. use applies a stack to a position's top face and
 * returns the block there afterwards. weathersTo runs the world until the lever becomes the given
 * block or the step limit runs out.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fabric.io.github.jason13official.more_useful_copper.FabricTestStart;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2401;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class WeatheringJobsTest {
    private final class_3218 world = FabricTestStart.world();
    private final class_1657 player = new class_1657(world, new class_2338(0, 65, 2), 180.0F);
    private final class_2338 stone = new class_2338(0, 64, 0), lever = stone.method_10084();
    /**
     * Shared within a test, so the damage to each stack builds up across its uses.
     */
    private final class_1799 spray = new class_1799(ModItems.SPRAY_BOTTLE), scraper = new class_1799(ModItems.WAX_SCRAPER);

    WeatheringJobsTest() {
        world.method_8501(stone, class_2246.field_10340.method_9564());
        use(new class_1799(ModBlocks.COPPER_LEVER), stone);
        use(class_1799.field_8037, lever);
    }

    private class_2248 use(class_1799 stack, class_2338 pos) {
        FabricTestStart.use(world, player, stack, pos, class_2350.field_11036);
        return world.method_8320(pos).method_26204();
    }

    private boolean powered() {
        return world.method_8320(lever).method_11654(class_2401.field_11265);
    }

    /**
     * Returns true only if the lever reached next and is still powered, so a stage change must
     * keep the lever on. The loop stops as soon as next appears.
     */
    private boolean weathersTo(class_2248 next, int ticks) {
        for (int i = 0; i < ticks && !world.method_8320(lever).method_27852(next); i++) world.method_18765(() -> true);
        return world.method_8320(lever).method_27852(next) && powered();
    }

    @Test
    void leverWeathersStageByStageAndStopsAtOxidized() {
        assertTrue(weathersTo(ModBlocks.EXPOSED_COPPER_LEVER, 1_000_000));
        assertTrue(weathersTo(ModBlocks.WEATHERED_COPPER_LEVER, 1_000_000));
        assertTrue(weathersTo(ModBlocks.OXIDIZED_COPPER_LEVER, 1_000_000));
        // The oxidized lever's method_9542 returns false for its own state, which marks the end of
        // the chain.
        assertFalse(ModBlocks.OXIDIZED_COPPER_LEVER.method_9542(world.method_8320(lever)));
    }

    @Test
    void honeycombWaxesAndTheWaxedNeverWeather() {
        class_1799 honeycomb = new class_1799(class_1802.field_20414, 2);
        // One honeycomb is used up, leaving 1 of the 2.
        assertEquals(ModBlocks.WAXED_COPPER_LEVER, use(honeycomb, lever));
        assertEquals(1, honeycomb.method_7947());
        // A waxed lever is still not exposed after 100_000 steps.
        assertFalse(weathersTo(ModBlocks.EXPOSED_COPPER_LEVER, 100_000));

        // With field_7477 set on this object, waxing the torch leaves the honeycomb count at 1.
        player.method_31549().field_7477 = true;
        class_2338 torch = new class_2338(4, 65, 0);
        world.method_8501(torch.method_10074(), class_2246.field_10340.method_9564());
        use(new class_1799(ModBlocks.COPPER_REDSTONE_TORCH), torch.method_10074());
        assertEquals(ModBlocks.WAXED_COPPER_REDSTONE_TORCH, use(honeycomb, torch));
        assertEquals(1, honeycomb.method_7947());
    }

    @Test
    void scraperUnwaxesThenScrapesAStageAndSprayMovesOneOn() {
        // Waxes the lever first, so the scraper's first use only removes the wax.
        use(new class_1799(class_1802.field_20414), lever);
        assertEquals(ModBlocks.COPPER_LEVER, use(scraper, lever));
        assertEquals(ModBlocks.EXPOSED_COPPER_LEVER, use(spray, lever));
        // reaches the item: the lever stays on
        assertEquals(ModBlocks.COPPER_LEVER, use(scraper, lever));
        assertTrue(powered());
        assertEquals(2, scraper.method_7919());
        assertEquals(1, spray.method_7919());
    }

    @Test
    void itemsFallBackOnVanillaCopperAndUnaffectedLeverTakesTheScraperClick() {
        class_2338 block = new class_2338(4, 64, 0);
        world.method_8501(block, class_2246.field_27119.method_9564());
        // The items also work on the game's own copper blocks. The spray moves field_27119 to
        // field_27118.
        assertEquals(class_2246.field_27118, use(spray, block));
        world.method_8501(block, class_2246.field_27133.method_9564());
        assertEquals(class_2246.field_27119, use(scraper, block));
        // The scraper takes field_27133 to field_27119. A second use leaves field_27119 unchanged.
        assertEquals(class_2246.field_27119, use(scraper, block));
        // On the unaffected lever the scraper acts as a plain click and switches the lever off.
        assertEquals(ModBlocks.COPPER_LEVER, use(scraper, lever));
        assertFalse(powered());
        // Across the four scraper uses above, the stack ends with damage 1.
        assertEquals(1, scraper.method_7919());
    }
}
