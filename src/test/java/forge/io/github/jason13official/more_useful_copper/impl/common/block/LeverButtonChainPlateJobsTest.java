/*
 * Checks copper levers, buttons, chains and pressure plates in a Forge test level, each placed on
 * one stone at (0, 64, 0) so it sits at top, the position above. Tests place and click through
 * ForgeTestStart.use and read the stone's signal toward WEST, which measures what the placed block
 * passes into the block it stands on. Loops over plain and waxed variants set top back to air
 * after each pass so the next variant can go in the same spot.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block;

import static org.junit.jupiter.api.Assertions.*;

import forge.io.github.jason13official.more_useful_copper.ForgeTestStart;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChainBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.junit.jupiter.api.Test;

class LeverButtonChainPlateJobsTest {
    private final ServerLevel level = ForgeTestStart.level();
    private final ServerPlayer player = new ServerPlayer(level);
    private final BlockPos stone = new BlockPos(0, 64, 0), top = stone.m_7494_();

    /**
     * The constructor runs for each test, so every test starts from the stone support in a fresh
     * level.
     */
    LeverButtonChainPlateJobsTest() {
        level.m_46597_(stone, Blocks.f_50069_.m_49966_());
    }

    private void place(Block block) {
        ForgeTestStart.use(level, player, new ItemStack(block), stone, Direction.UP);
    }

    private void click() {
        ForgeTestStart.use(level, player, ItemStack.f_41583_, top, Direction.UP);
    }

    private int signal() {
        return level.m_277185_(stone, Direction.WEST);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    private Arrow arrow() {
        Arrow arrow = new Arrow(EntityType.f_20548_, level);
        arrow.m_6034_(0.5, 65, 0.5);
        level.m_7967_(arrow);
        return arrow;
    }

    @Test
    void leversToggleAndPower() {
        // Both the plain and the waxed lever must give 15 at top and into the stone when on, and 0
        // once clicked off.
        for (Block lever : new Block[]{ModBlocks.COPPER_LEVER, ModBlocks.WAXED_COPPER_LEVER}) {
            place(lever);
            click();
            assertEquals(15, level.m_277185_(top, Direction.WEST));
            assertEquals(15, signal());
            click();
            assertEquals(0, signal());
            level.m_46597_(top, Blocks.f_50016_.m_49966_());
        }
    }

    @Test
    void leverTakesWaterAndNeedsAFace() {
        // Water at top before placing lets the lever take it in, as the property read next shows.
        level.m_46597_(top, Blocks.f_49990_.m_49966_());
        place(ModBlocks.COPPER_LEVER);
        assertTrue(level.m_8055_(top).m_61143_(BlockStateProperties.f_61362_));
        // Removing the stone takes away the lever's support, and the water it held is left at top.
        level.m_46597_(stone, Blocks.f_50016_.m_49966_());
        assertTrue(level.m_8055_(top).m_60713_(Blocks.f_49990_));
        // Clicking where the stone was, now air, leaves that position air, since there is no face
        // to place on.
        place(ModBlocks.COPPER_LEVER);
        assertTrue(level.m_8055_(stone).m_60795_());
    }

    @Test
    void buttonsReleaseAfterTheirTime() {
        for (Block button : new Block[]{ModBlocks.COPPER_BUTTON, ModBlocks.WAXED_COPPER_BUTTON}) {
            place(button);
            click();
            // The button still gives 15 one tick short of UNAFFECTED_PRESSED_TICKS and 0 once they
            // have passed.
            tick(CopperButtonBlock.UNAFFECTED_PRESSED_TICKS - 1);
            assertEquals(15, signal());
            tick(1);
            assertEquals(0, signal());
            level.m_46597_(top, Blocks.f_50016_.m_49966_());
        }
    }

    @Test
    void arrowPressesAndHoldsButton() {
        place(ModBlocks.EXPOSED_COPPER_BUTTON);
        Arrow arrow = arrow();
        // Twice the exposed press time passes with the arrow resting on the button, and the signal
        // holds at 15 because the arrow keeps it pressed.
        tick(CopperButtonBlock.EXPOSED_PRESSED_TICKS * 2);
        assertEquals(15, signal());
        arrow.m_146870_();
        // With the arrow gone, one exposed press time is enough for the button to release.
        tick(CopperButtonBlock.EXPOSED_PRESSED_TICKS);
        assertEquals(0, signal());
    }

    @Test
    void chainFollowsClickedAxis() {
        // Clicking the stone's east face puts the chain on the stone's east neighbour, along the X
        // axis.
        ForgeTestStart.use(level, player, new ItemStack(ModBlocks.COPPER_CHAIN), stone, Direction.EAST);
        assertEquals(Direction.Axis.X, level.m_8055_(stone.m_122029_()).m_61143_(ChainBlock.f_55923_));
    }

    @Test
    void plateCountsEntitiesThenReleases() {
        place(ModBlocks.COPPER_PRESSURE_PLATE);
        Arrow[] arrows = {arrow(), arrow(), arrow()};
        tick(1);
        // The signal is the entity count times 15 divided by PLATE_MAX_WEIGHT in integer division,
        // so three arrows give 45 / PLATE_MAX_WEIGHT rounded down, one tick after they land.
        assertEquals(3 * 15 / ModBlocks.PLATE_MAX_WEIGHT, signal());
        for (Arrow arrow : arrows) arrow.m_146870_();
        // Ten ticks after the arrows are removed the plate has released.
        tick(10);
        assertEquals(0, signal());
    }
}
