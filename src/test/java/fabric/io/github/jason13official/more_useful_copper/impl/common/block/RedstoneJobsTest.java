/*
 * Checks copper redstone torches and copper comparators placed by simulated use. place sets stone
 * and uses a block item on a face for a chosen player, so the placer's facing can steer the
 * result. click uses an empty hand on the top face, and lastSound reads the newest entry in the
 * world's recorded list. Torches are checked for the power they give and for going out two steps
 * after their support is powered. The comparator is checked for subtracting its side signal, for
 * its click sound, and for the output it saves.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fabric.io.github.jason13official.more_useful_copper.FabricTestStart;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.entity.CopperComparatorBlockEntity;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;

import net.minecraft.class_1533;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2459;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class RedstoneJobsTest {
    private static final class_2350 UP = class_2350.field_11036, EAST = class_2350.field_11034, NORTH = class_2350.field_11043;
    private final class_3218 world = FabricTestStart.world();
    private final class_1657 player = new class_1657(world, new class_2338(0, 65, 2), 180.0F);

    private void place(class_1657 who, class_2248 block, class_2338 stone, class_2350 side) {
        world.method_8501(stone, class_2246.field_10340.method_9564());
        FabricTestStart.use(world, who, new class_1799(block), stone, side);
    }

    private void click(class_2338 pos) {
        FabricTestStart.use(world, player, class_1799.field_8037, pos, UP);
    }

    private boolean lit(class_2338 pos) {
        return world.method_8320(pos).method_11654(class_2459.field_11446);
    }

    private String lastSound() {
        // Takes the last entry, so a test has to read it right after the action that made the
        // sound. It throws if nothing was recorded.
        return world.recorded.get(world.recorded.size() - 1);
    }

    @Test
    void torchesGoOutWhenTheirSupportIsPowered() {
        class_2338 support = new class_2338(0, 64, 0), torch = support.method_10084(), wall = support.method_10093(EAST);
        place(player, ModBlocks.COPPER_REDSTONE_TORCH, support, UP);
        place(player, ModBlocks.WAXED_COPPER_REDSTONE_TORCH, support, EAST);
        // A stone block on top of the floor torch, so the power sent upward can be read two blocks
        // above the torch.
        world.method_8501(torch.method_10084(), class_2246.field_10340.method_9564());
        // Using the item on the support's east face gives the wall variant.
        assertTrue(world.method_8320(wall).method_27852(ModBlocks.WAXED_COPPER_WALL_REDSTONE_TORCH));
        assertEquals(15, world.method_49809(torch.method_10093(NORTH)));
        // strong power above, none to the support
        assertEquals(15, world.method_49809(torch.method_10086(2)));
        assertFalse(world.method_49803(support));

        place(player, ModBlocks.COPPER_LEVER, support, class_2350.field_11039);
        click(support.method_10093(class_2350.field_11039));
        // Right after the lever click both torches are still lit. They go out only after the two
        // steps below.
        assertTrue(lit(torch) && lit(wall));
        world.method_18765(() -> true);
        world.method_18765(() -> true);
        assertFalse(lit(torch) || lit(wall));
        assertEquals(0, world.method_49809(torch.method_10093(NORTH)));

        class_2338 wet = new class_2338(4, 65, 0);
        world.method_8501(wet, class_2246.field_10382.method_9564());
        // A torch placed into the spot holding this block keeps it as WATERLOGGED.
        place(player, ModBlocks.COPPER_REDSTONE_TORCH, wet.method_10074(), UP);
        assertTrue(world.method_8320(wet).method_11654(CopperRedstoneTorchBlock.WATERLOGGED));
    }

    @Test
    void comparatorSubtractsASideSignalAndKeepsItsOutput() {
        // a is the comparator under test, b feeds its east side, and out is the block north of a,
        // where its output is read.
        class_2338 a = new class_2338(0, 64, 0), b = a.method_10093(EAST), out = a.method_10093(NORTH);
        // b reads a frame (3) through stone into a's side
        world.method_8501(b.method_10093(EAST), class_2246.field_10340.method_9564());
        class_1533 frame = new class_1533(world, b.method_10079(EAST, 2), EAST);
        frame.method_6935(new class_1799(class_1802.field_27022));
        frame.method_6939(2);
        world.method_8649(frame);
        // Placed by a player standing at b with yaw 90, so this comparator's facing comes from
        // that player rather than the shared one.
        place(new class_1657(world, b, 90.0F), ModBlocks.WAXED_COPPER_COMPARATOR, b.method_10074(), UP);
        place(player, ModBlocks.COPPER_COMPARATOR, a.method_10074(), UP);
        click(a);
        // The first click switches a to the mode whose click sound carries 0.55. The click back
        // further down gives 0.5.
        assertTrue(lastSound().contains("comparator.click 0.3 0.55"));
        // A lever at 0,64,1 feeds a's rear with 15. The side gives 3, so the output is 15 - 3 =
        // 12.
        place(player, ModBlocks.COPPER_LEVER, new class_2338(0, 63, 1), UP);
        click(new class_2338(0, 64, 1));
        // Four steps let the lever's change pass through to the output.
        for (int i = 0; i < 4; i++) world.method_18765(() -> true);
        assertEquals(12, world.method_49809(out));

        // A fresh block entity loaded from a's saved data reports the same 12, so the output is
        // kept through saving.
        CopperComparatorBlockEntity loaded = new CopperComparatorBlockEntity(a, world.method_8320(a));
        loaded.method_11014(world.method_8321(a).method_38244());
        assertEquals(12, loaded.getOutputSignal());

        click(a);
        assertTrue(lastSound().contains("comparator.click 0.3 0.5 "));
        // With no further steps, the other mode passes the rear 15, because it is not below the
        // side's 3.
        assertEquals(15, world.method_49809(out));
    }
}
