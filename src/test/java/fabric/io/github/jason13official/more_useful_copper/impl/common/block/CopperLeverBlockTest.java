package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fabric.io.github.jason13official.more_useful_copper.FabricTestStart;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2401;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class CopperLeverBlockTest {

    @Test
    void clickTogglesLeverAndPowersNeighbours() {
        class_3218 world = FabricTestStart.world();
        class_2338 support = new class_2338(0, 64, 0);
        class_2338 lever = support.method_10084();
        world.method_8501(support, class_2246.field_10340.method_9564());
        class_1657 player = new class_1657(world, new class_2338(0, 65, 2), 180.0F);

        FabricTestStart.use(world, player, new class_1799(ModBlocks.COPPER_LEVER), support, class_2350.field_11036);
        assertTrue(world.method_8320(lever).method_27852(ModBlocks.COPPER_LEVER));
        assertEquals(0, world.method_49809(lever.method_10093(class_2350.field_11034)));

        FabricTestStart.use(world, player, class_1799.field_8037, lever, class_2350.field_11036);
        assertTrue(world.method_8320(lever).method_11654(class_2401.field_11265));
        assertEquals(15, world.method_49809(lever.method_10093(class_2350.field_11034)));
        // Strongly powered, the support powers the block beside it.
        assertEquals(15, world.method_49809(support.method_10093(class_2350.field_11034)));

        FabricTestStart.use(world, player, class_1799.field_8037, lever, class_2350.field_11036);
        assertEquals(0, world.method_49809(lever.method_10093(class_2350.field_11034)));
    }
}
