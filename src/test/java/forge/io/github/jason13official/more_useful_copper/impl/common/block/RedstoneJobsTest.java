/*
 * Checks copper redstone parts in a Forge test level: torches, repeaters, comparators and dust,
 * placed and clicked as a player would through ForgeTestStart.use. place lays a fresh 4 by 4 stone
 * floor at y 64 before every placement and returns the spot above the clicked stone, so the tested
 * positions are at y 65. signal reads toward NORTH and power reads the dust's POWER property, so
 * tests can check both block outputs and how far a line of dust carries.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.minecraft.core.Direction.*;

import forge.io.github.jason13official.more_useful_copper.ForgeTestStart;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class RedstoneJobsTest {
    final ServerLevel level = ForgeTestStart.level();
    final ServerPlayer player = new ServerPlayer(level);
    final BlockState stone = Blocks.f_50069_.m_49966_();

    // On a stone floor x 0..3, z -1..2.
    BlockPos place(Block block, int x, int z) {
        // Index i maps to x = i % 4 and z = i / 4 - 1, so i 0 is (0, 64, -1), i 5 is (1, 64, 0)
        // and i 15 is (3, 64, 2).
        for (int i = 0; i < 16; i++) level.m_46597_(new BlockPos(i % 4, 64, i / 4 - 1), stone);
        ForgeTestStart.use(level, player, new ItemStack(block), new BlockPos(x, 64, z), UP);
        return new BlockPos(x, 65, z);
    }

    void click(BlockPos pos) {
        ForgeTestStart.use(level, player, ItemStack.f_41583_, pos, UP);
    }

    void ticks(int n) {
        for (int i = 0; i < n; i++) level.tick();
    }

    int signal(BlockPos pos) {
        return level.m_277185_(pos, NORTH);
    }

    int power(BlockPos pos) {
        return level.m_8055_(pos).m_61143_(CopperRedstoneDustBlock.POWER);
    }

    @Test
    void torchOnPoweredBlockGoesOutAndHoldsWater() {
        // The torch stands on support at (3, 64, 2) with stone placed above it; wall, east of
        // support, is filled with water before a waxed torch goes there by clicking support's east
        // face.
        BlockPos support = new BlockPos(3, 64, 2), torch = place(ModBlocks.COPPER_REDSTONE_TORCH, 3, 2), wall = support.m_122029_();
        level.m_46597_(torch.m_7494_(), stone);
        level.m_46597_(wall, Blocks.f_49990_.m_49966_());
        ForgeTestStart.use(level, player, new ItemStack(ModBlocks.WAXED_COPPER_REDSTONE_TORCH), support, EAST);
        // The standing torch gives 15 toward EAST and into the stone above, yet 0 back into its
        // own support.
        assertEquals(15, level.m_277185_(torch, EAST));
        assertEquals(15, signal(torch.m_7494_()));
        assertEquals(0, level.m_277185_(support, UP));

        // A lever on support's south face, once clicked on, powers the support under the torch.
        ForgeTestStart.use(level, player, new ItemStack(ModBlocks.COPPER_LEVER), support, SOUTH);
        click(support.m_122019_());
        // The torch is still lit right after the click; within two ticks it goes out, and so does
        // the wall torch on the same support, which keeps its water.
        assertTrue(level.m_8055_(torch).m_61143_(CopperRedstoneTorchBlock.f_55674_));
        ticks(2);
        assertFalse(level.m_8055_(torch).m_61143_(CopperRedstoneTorchBlock.f_55674_));
        assertFalse(level.m_8055_(wall).m_61143_(WaxedWallRedstoneTorchBlock.f_55674_));
        assertTrue(level.m_8055_(wall).m_61143_(WaxedWallRedstoneTorchBlock.WATERLOGGED));
        assertEquals(0, signal(torch.m_7494_()));
    }

    @Test
    void repeatersStartDry() {
        for (Block repeater : new Block[] {ModBlocks.COPPER_REPEATER, ModBlocks.EXPOSED_COPPER_REPEATER, ModBlocks.WEATHERED_COPPER_REPEATER,
                ModBlocks.OXIDIZED_COPPER_REPEATER, ModBlocks.WAXED_COPPER_REPEATER}) {
            // The default states of all five repeater blocks must not be waterlogged.
            assertFalse(repeater.m_49966_().m_61143_(CopperRepeaterBlock.WATERLOGGED));
        }
    }

    @Test
    void repeaterRepeatsAfterItsDelay() {
        // The lever sits at z -1, the repeater at z 0 and the dust at z 1, all on the line x 0.
        BlockPos repeater = place(ModBlocks.COPPER_REPEATER, 0, 0), lever = place(ModBlocks.COPPER_LEVER, 0, -1);
        BlockPos dust = place(ModBlocks.COPPER_REDSTONE_DUST, 0, 1);
        // Each click raises the delay by one and wraps from 4 back to 1; the first click gives 2,
        // so the repeater starts at 1 and the six clicks end at 3.
        for (int delay : new int[] {2, 3, 4, 1, 2, 3}) {
            click(repeater);
            assertEquals(delay, level.m_8055_(repeater).m_61143_(RepeaterBlock.f_55798_));
        }
        click(lever);
        // With delay 3 the dust is still unpowered after 5 ticks and reaches 15 on the sixth,
        // twice the delay.
        ticks(5);
        assertEquals(0, power(dust));
        ticks(1);
        assertEquals(15, power(dust));
    }

    @Test
    void clickedComparatorSubtractsSideAndKeepsOutput() {
        BlockPos comparator = place(ModBlocks.COPPER_COMPARATOR, 0, 0);
        place(ModBlocks.COPPER_REDSTONE_DUST, 1, 0);
        place(ModBlocks.COPPER_REDSTONE_DUST, 2, 0);
        // Both levers are clicked on as soon as they are placed: the one at x 3 feeds the
        // comparator's side through the dust at x 2 and x 1, and the one at z -1 feeds its back.
        click(place(ModBlocks.COPPER_LEVER, 3, 0));
        click(place(ModBlocks.COPPER_LEVER, 0, -1));
        ticks(4);
        // Before the click the comparator passes on the back's 15.
        assertEquals(15, signal(comparator));
        // The click makes the comparator subtract and plays a note at pitch 0.55F.
        click(comparator);
        assertEquals(0.55F, level.notes.get(level.notes.size() - 1).pitch());
        // Dust at x 2 carries 15 and dust at x 1 carries 14, one less per block as the dust test
        // shows, so the output is 15 - 14 = 1.
        assertEquals(1, signal(comparator));

        // The saved tag holds OutputSignal 1, and loading it into a comparator in a fresh level
        // gives 1 with no ticks at all, so the output comes from the tag.
        CompoundTag tag = level.m_7702_(comparator).m_187482_();
        assertEquals(1, tag.m_128451_("OutputSignal"));
        ServerLevel loaded = ForgeTestStart.level();
        loaded.m_46597_(comparator.m_7495_(), stone);
        loaded.m_46597_(comparator, level.m_8055_(comparator));
        loaded.m_7702_(comparator).m_142466_(tag);
        assertEquals(1, loaded.m_277185_(comparator, NORTH));
    }

    @Test
    void comparatorReadsItemFrameUnlessSideIsStronger() {
        level.m_46597_(new BlockPos(0, 65, -1), stone);
        // The frame hangs at (0, 65, -2), on the far side of the stone at (0, 65, -1) from the
        // comparator at (0, 65, 0).
        ItemFrame frame = new ItemFrame(level, new BlockPos(0, 65, -2), NORTH);
        frame.m_31805_(new ItemStack(ModBlocks.COPPER_LEVER));
        frame.m_31770_(3);
        level.m_7967_(frame);
        BlockPos comparator = place(ModBlocks.WAXED_COPPER_COMPARATOR, 0, 0);
        ticks(2);
        // A frame rotated 3 gives 4 through the stone, one more than the rotation.
        assertEquals(4, signal(comparator));
        place(ModBlocks.COPPER_REDSTONE_DUST, 1, 0);
        // Dust at x 1, powered by a lever at x 2, gives the side 15, above the frame's 4, so the
        // output drops to 0.
        click(place(ModBlocks.COPPER_LEVER, 2, 0));
        ticks(2);
        assertEquals(0, signal(comparator));
    }

    @Test
    void dustCarriesPowerAndClickTogglesShape() {
        for (Block block : new Block[] {ModBlocks.COPPER_REDSTONE_DUST, ModBlocks.WAXED_COPPER_REDSTONE_DUST}) {
            BlockPos dust = place(block, 0, -1);
            click(dust);
            // The first click takes the placed dust to the dot shape and the second to the cross.
            assertTrue(CopperRedstoneDustBlock.isDot(level.m_8055_(dust)));
            click(dust);
            assertTrue(CopperRedstoneDustBlock.isCross(level.m_8055_(dust)));
            level.m_46597_(dust, Blocks.f_50016_.m_49966_());
        }
        click(place(ModBlocks.COPPER_LEVER, 0, 0));
        for (int x = 1; x < 4; x++) place(ModBlocks.COPPER_REDSTONE_DUST, x, 0);
        // Dust loses one level per block from the lever at x 0: 15 at x 1, 14 at x 2 and 13 at x
        // 3, which is 16 - x.
        for (int x = 1; x < 4; x++) assertEquals(16 - x, power(new BlockPos(x, 65, 0)));
    }
}
