/*
 * Tracks the copper lever through weathering, waxing, spraying and scraping. The constructor
 * places a lever on stone, switches it on and raises randomTickSpeed to 256 so that aging shows
 * within a few thousand ticks. Each test then checks which lever block ends up at lever and
 * whether it is still powered. spray and scraper are reused within a test so that their total
 * damage can be checked.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block;

import static org.junit.jupiter.api.Assertions.*;

import common.io.github.jason13official.more_useful_copper.CommonTestStart;
import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;
import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeverBlock;

import org.junit.jupiter.api.Test;

class WeatheringJobsTest {
    private final ServerLevel level = CommonTestStart.level();
    private final ServerPlayer player = new ServerPlayer(level);
    private final BlockPos stone = new BlockPos(0, 64, 0), lever = stone.m_7494_();
    private final ItemStack spray = new ItemStack(ModItems.SPRAY_BOTTLE), scraper = new ItemStack(ModItems.WAX_SCRAPER);

    WeatheringJobsTest() {
        level.m_46597_(stone, Blocks.f_50069_.m_49966_());
        use(new ItemStack(ModBlocks.COPPER_LEVER), stone);
        use(ItemStack.f_41583_, lever);
        level.randomTickSpeed = 256;
    }

    private Block use(ItemStack stack, BlockPos pos) {
        CommonTestStart.use(level, player, stack, pos, Direction.UP);
        // Returns the block left at pos after the use, so tests can compare block types directly.
        return level.m_8055_(pos).m_60734_();
    }

    private boolean powered() {
        return level.m_8055_(lever).m_61143_(LeverBlock.f_54622_);
    }

    private Block weathersTo(Block next) {
        // Ticks until next appears or 4000 ticks pass, then asserts the lever stayed powered
        // through the change. Passing null runs the full 4000 ticks, which the tests use to show
        // that nothing further happens.
        for (int i = 0; i < 4000 && !level.m_8055_(lever).m_60713_(next); i++) level.tick();
        assertTrue(powered());
        return level.m_8055_(lever).m_60734_();
    }

    @Test
    void weathersStageByStageToOxidized() {
        for (Block stage : new Block[]{ModBlocks.EXPOSED_COPPER_LEVER, ModBlocks.WEATHERED_COPPER_LEVER, ModBlocks.OXIDIZED_COPPER_LEVER})
            assertEquals(stage, weathersTo(stage));
        // Oxidized is the last stage: another 4000 ticks leave it unchanged.
        assertEquals(ModBlocks.OXIDIZED_COPPER_LEVER, weathersTo(null));
    }

    @Test
    void honeycombWaxesAndWaxedNeverWeathers() {
        ItemStack comb = new ItemStack(Items.f_42784_, 2);
        // Waxing uses up one of the two honeycombs.
        assertEquals(ModBlocks.WAXED_COPPER_LEVER, use(comb, lever));
        assertEquals(1, comb.m_41613_());
        assertEquals(ModBlocks.WAXED_COPPER_LEVER, weathersTo(null));
        // With this ability flag set on the player, scraping and then waxing again leave the comb
        // count at 1.
        player.m_150110_().f_35937_ = true;
        use(scraper, lever);
        use(comb, lever);
        assertEquals(1, comb.m_41613_());
    }

    @Test
    void sprayAgesAndScraperUnwaxesThenScrapes() {
        // Spray ages the lever by one stage and the scraper undoes it without switching the lever
        // off. Scraping after waxing removes only the wax. At the end the spray has taken 1 damage
        // and the scraper 2.
        assertEquals(ModBlocks.EXPOSED_COPPER_LEVER, use(spray, lever));
        assertEquals(ModBlocks.COPPER_LEVER, use(scraper, lever));
        assertTrue(powered());
        use(new ItemStack(Items.f_42784_), lever);
        assertEquals(ModBlocks.COPPER_LEVER, use(scraper, lever));
        assertEquals(1, spray.m_41773_());
        assertEquals(2, scraper.m_41773_());
        // The same tools also move the block set at stone back and forth between two Blocks
        // entries.
        level.m_46597_(stone, Blocks.f_152571_.m_49966_());
        assertEquals(Blocks.f_152504_, use(scraper, stone));
        assertEquals(Blocks.f_152503_, use(spray, stone));
        assertEquals(Blocks.f_152504_, use(scraper, stone));
    }

    @Test
    void passesOnlyWhatTheStageLeavesToTheItem() {
        // A plain, unaged lever gives the scraper nothing to remove, so the click only switches
        // the lever off and the tool takes no damage.
        assertEquals(ModBlocks.COPPER_LEVER, use(scraper, lever));
        assertFalse(powered());
        // Copies the current, unpowered properties onto the oxidized lever.
        level.m_46597_(lever, ModBlocks.OXIDIZED_COPPER_LEVER.m_152465_(level.m_8055_(lever)));
        // The oxidized lever has no further stage, so spraying only switches it back on, and
        // neither tool ends up damaged.
        assertEquals(ModBlocks.OXIDIZED_COPPER_LEVER, use(spray, lever));
        assertTrue(powered());
        assertEquals(0, spray.m_41773_() + scraper.m_41773_());
    }
}
