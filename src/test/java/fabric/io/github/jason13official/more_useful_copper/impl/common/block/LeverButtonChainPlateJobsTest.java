/*
 * Places copper levers, buttons, chains and pressure plates by simulated use, then checks the
 * signal they give, how long buttons stay pressed, the chain's axis, and when placement is
 * refused. place sets stone, uses the block item on the given face and returns the neighbour on
 * that side, which is where the new block lands. power reads method_49809 at the block east of a
 * position. The world and player are field initialisers, so each test starts with fresh ones.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fabric.io.github.jason13official.more_useful_copper.FabricTestStart;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;

import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2401;
import net.minecraft.class_2741;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class LeverButtonChainPlateJobsTest {
    private static final class_2350 UP = class_2350.field_11036, EAST = class_2350.field_11034;
    /**
     * The button's press length, taken from the block class so these tick counts follow it if it
     * changes.
     */
    private static final int TIME = CopperButtonBlock.UNAFFECTED_PRESSED_TICKS;
    private final class_3218 world = FabricTestStart.world();
    /**
     * The player is never added to the world. It serves only as the actor for every use call.
     */
    private final class_1657 player = new class_1657(world, new class_2338(0, 65, 2), 180.0F);

    private class_2338 place(class_2248 block, class_2338 stone, class_2350 side) {
        world.method_8501(stone, class_2246.field_10340.method_9564());
        FabricTestStart.use(world, player, new class_1799(block), stone, side);
        return stone.method_10093(side);
    }

    private void click(class_2338 pos) {
        // An empty hand on the top face, so the click is a plain interaction and places nothing.
        FabricTestStart.use(world, player, class_1799.field_8037, pos, UP);
    }

    private int power(class_2338 pos) {
        // The value is read one block east, so the lever at 0,65,0 is measured at 1,65,0.
        return world.method_49809(pos.method_10093(EAST));
    }

    private boolean pressed(class_2338 pos) {
        return world.method_8320(pos).method_11654(CopperButtonBlock.POWERED);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.method_18765(() -> true);
    }

    @Test
    void clickTogglesLeverAndPowersNeighbours() {
        // support is built before lever, because lever's initialiser calls place with it.
        class_2338 support = new class_2338(0, 64, 0), lever = place(ModBlocks.COPPER_LEVER, support, UP);
        assertEquals(0, power(lever));
        click(lever);
        assertEquals(15, power(lever));
        // through the strongly powered support
        assertEquals(15, power(support));
        click(lever);
        assertEquals(0, power(lever));

        class_2338 waxed = place(ModBlocks.WAXED_COPPER_LEVER, new class_2338(4, 64, 0), UP);
        click(waxed);
        // The waxed lever sets field_11265 on a click just as the unwaxed one does.
        assertTrue(world.method_8320(waxed).method_11654(class_2401.field_11265));
        // This block occupies the spot where the next lever lands, and the lever placed there has
        // to report WATERLOGGED.
        world.method_8501(new class_2338(0, 65, 4), class_2246.field_10382.method_9564());
        assertTrue(world.method_8320(place(ModBlocks.COPPER_LEVER, new class_2338(0, 64, 4), UP)).method_11654(CopperLeverBlock.WATERLOGGED));
    }

    @Test
    void buttonReleasesAfterItsTimeUnlessAnArrowIsIn() {
        class_2338 button = place(ModBlocks.COPPER_BUTTON, new class_2338(0, 64, 0), UP);
        click(button);
        assertEquals(15, power(button));
        // TIME - 1 steps after the click the button is still down, and one more step releases it.
        // So the release happens exactly TIME steps after the press.
        tick(TIME - 1);
        assertTrue(pressed(button));
        tick(1);
        assertEquals(0, power(button));

        class_2338 waxed = place(ModBlocks.WAXED_COPPER_BUTTON, new class_2338(4, 64, 0), UP);
        // The arrow at 4.5, 65, 0.5 is in the waxed button's space above 4,64,0. It holds the
        // button down through three full press lengths.
        class_1667 arrow = new class_1667(world, 4.5, 65, 0.5);
        world.method_8649(arrow);
        tick(3 * TIME);
        assertTrue(pressed(waxed));
        // Once the arrow is removed, one press length is enough for the button to release.
        arrow.method_31472();
        tick(TIME);
        assertFalse(pressed(waxed));
    }

    @Test
    void chainLiesAlongTheClickedAxis() {
        class_2338 chain = place(ModBlocks.COPPER_CHAIN, new class_2338(0, 64, 0), EAST);
        assertEquals(class_2350.class_2351.field_11048, world.method_8320(chain).method_11654(class_2741.field_12496));
    }

    @Test
    void plateCountsEntitiesAndReleases() {
        class_2338 plate = place(ModBlocks.COPPER_PRESSURE_PLATE, new class_2338(0, 64, 0), UP);
        class_1542[] items = new class_1542[3];
        // Three item entities over the plate give a signal of 3, one for each entity.
        for (int i = 0; i < 3; i++) world.method_8649(items[i] = new class_1542(world, 0.5, 65, 0.5, new class_1799(class_1802.field_27022)));
        tick(1);
        assertEquals(3, power(plate));
        for (class_1542 item : items) item.method_31472();
        // Ten steps after the items are removed, the plate is back to 0.
        tick(10);
        assertEquals(0, power(plate));
    }

    @Test
    void leverOrButtonWithNoFaceToHoldItIsNotPlaced() {
        class_2338 chain = new class_2338(0, 64, 0);
        world.method_8501(chain, ModBlocks.COPPER_CHAIN.method_9564());
        // Both items are used on the chain's top face. Neither may place anything, so the space
        // above stays empty.
        for (class_2248 block : new class_2248[]{ModBlocks.COPPER_LEVER, ModBlocks.COPPER_BUTTON}) {
            FabricTestStart.use(world, player, new class_1799(block), chain, UP);
            assertTrue(world.method_8320(chain.method_10084()).method_26215());
        }
    }
}
