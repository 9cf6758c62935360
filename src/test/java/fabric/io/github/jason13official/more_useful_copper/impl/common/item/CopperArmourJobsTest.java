/*
 * Checks the copper armour pieces in a Fabric test world: the effects charged pieces give while
 * worn, what happens once a charged piece comes off, and each piece's maximum damage. The wearing
 * helper equips the pieces, marks at most one of them charged, adds the player to the world and
 * calls method_18765 once, so each effect assertion reads the player after that single step.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fabric.io.github.jason13official.more_useful_copper.FabricTestStart;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class CopperArmourJobsTest {

    /**
     * Equips only the helmet, or all four pieces when fullSet is true; the piece whose slot equals
     * charged gets a true "charged" tag, and a null charged leaves every piece uncharged.
     */
    private static class_1657 wearing(class_3218 world, class_1304 charged, boolean fullSet) {
        class_1657 player = new class_1657(world, new class_2338(0, 64, 0), 0.0F);
        class_1304[] slots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
        class_1792[] set = {ModItems.COPPER_HELMET, ModItems.COPPER_CHESTPLATE, ModItems.COPPER_LEGGINGS, ModItems.COPPER_BOOTS};
        // slots and set are matched by index, so each piece goes into the slot at the same index;
        // with fullSet false only index 0, the helmet, is used.
        for (int i = 0; i < (fullSet ? 4 : 1); i++) {
            class_1799 piece = new class_1799(set[i]);
            if (slots[i] == charged) piece.method_7948().method_10556("charged", true);
            player.method_5673(slots[i], piece);
        }
        world.method_8649(player);
        // Effects are read straight after this one call, so the armour has to apply them within
        // it; the boots test counts ten such calls as ten ticks.
        world.method_18765(() -> true);
        return player;
    }

    @Test
    void chargedHelmetGivesNightVisionUnchargedSetNothing() {
        class_3218 world = FabricTestStart.world();
        class_1657 player = wearing(world, class_1304.field_6169, false);
        class_1799 helmet = player.method_6118(class_1304.field_6169);
        // The charged helmet alone gives field_5925 at amplifier 0 but not field_5904, which
        // appears only in the charged full-set test below.
        assertTrue(helmet.method_7909().method_7886(helmet));
        assertEquals(0, player.method_6112(class_1294.field_5925).method_5578());
        assertNull(player.method_6112(class_1294.field_5904));

        // A full set with no charged piece gives neither effect, so the charge, not the pieces
        // alone, grants them.
        class_1657 uncharged = wearing(world, null, true);
        assertNull(uncharged.method_6112(class_1294.field_5925));
        assertNull(uncharged.method_6112(class_1294.field_5904));
    }

    @Test
    void chargedBootsGiveFullSetBonusForTenTicks() {
        class_3218 world = FabricTestStart.world();
        class_1657 player = wearing(world, class_1304.field_6166, true);
        // Charged boots in a full set give two effects at amplifier 1 and one at amplifier 0.
        assertEquals(1, player.method_6112(class_1294.field_5904).method_5578());
        assertEquals(1, player.method_6112(class_1294.field_5910).method_5578());
        assertEquals(0, player.method_6112(class_1294.field_5913).method_5578());
        // the uncharged pieces worn beside the charged boots give nothing of their own
        assertTrue(player.method_6112(class_1294.field_5925) == null && player.method_6112(class_1294.field_5924) == null && player.method_6112(class_1294.field_5918) == null);

        // Putting the empty stack in the boot slot removes the charged piece, and after ten more
        // calls field_5904 is gone.
        player.method_5673(class_1304.field_6166, class_1799.field_8037);
        for (int i = 0; i < 10; i++) world.method_18765(() -> true);
        assertNull(player.method_6112(class_1294.field_5904));
    }

    @Test
    void durabilityByPiece() {
        FabricTestStart.world();
        // The four values are 15 times 11, 16, 15 and 13.
        assertEquals(165, new class_1799(ModItems.COPPER_HELMET).method_7936());
        assertEquals(240, new class_1799(ModItems.COPPER_CHESTPLATE).method_7936());
        assertEquals(225, new class_1799(ModItems.COPPER_LEGGINGS).method_7936());
        assertEquals(195, new class_1799(ModItems.COPPER_BOOTS).method_7936());
    }
}
