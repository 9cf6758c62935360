/*
 * Checks the garden stake block and lightning in a Forge test level: a bolt lights a stake, a lit
 * stake makes a neighbouring crop grow under heavy random ticking while an unlit one does not, and
 * a bolt charges copper armour both worn by a player and lying as a dropped item. Lightning comes
 * from spawning the entity of EntityType.f_20465_ and ticking the level once.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.io.github.jason13official.more_useful_copper.ForgeTestStart;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;

import org.junit.jupiter.api.Test;

class GardenStakeLightningJobsTest {
    private final ServerLevel level = ForgeTestStart.level();
    private final BlockPos stake = new BlockPos(0, 64, 0);

    /**
     * Spawns the entity over the centre of the column at x 0, z 0, the stake's column, at height
     * y, then ticks once so it takes effect before the caller asserts.
     */
    private void strike(double y) {
        Entity bolt = EntityType.f_20465_.m_20615_(level);
        bolt.m_6034_(0.5, y, 0.5);
        level.m_7967_(bolt);
        level.tick();
    }

    @Test
    void lightningLightsStake() {
        level.m_46597_(stake, ModBlocks.GARDEN_STAKE.m_49966_());
        // Strikes one block above the stake, which sits at y 64.
        strike(65);
        assertTrue(level.m_8055_(stake).m_61143_(GardenStakeBlock.LIT));
    }

    @Test
    void litStakeGrowsCropBesideUnlitDoesNot() {
        BlockPos unlit = new BlockPos(64, 64, 0);
        for (BlockPos pos : new BlockPos[]{stake, unlit}) {
            // pos == stake compares references, which works because the array holds the stake
            // field itself, so only the first stake is lit.
            level.m_46597_(pos, ModBlocks.GARDEN_STAKE.m_49966_().m_61124_(GardenStakeBlock.LIT, pos == stake));
            level.m_46597_(pos.m_122029_(), Blocks.f_50092_.m_49966_());
        }
        // a ripe cocoa pod beside the lit stake can't grow further and is left as it is
        level.m_46597_(stake.m_122019_(), Blocks.f_50262_.m_49966_().m_61124_(CocoaBlock.f_51736_, 2));
        // 20 ticks at a random tick speed of 4096 give the crops many chances to grow; the unlit
        // stake's crop staying at age 0 shows that the growth comes from the lit stake.
        level.randomTickSpeed = 4096;
        for (int i = 0; i < 20; i++) level.tick();
        assertTrue(level.m_8055_(stake.m_122029_()).m_61143_(CropBlock.f_52244_) > 0);
        assertEquals(2, level.m_8055_(stake.m_122019_()).m_61143_(CocoaBlock.f_51736_));
        assertEquals(0, level.m_8055_(unlit.m_122029_()).m_61143_(CropBlock.f_52244_));
    }

    @Test
    void lightningChargesWornAndDroppedArmour() {
        ServerPlayer player = new ServerPlayer(level);
        ItemStack helmet = new ItemStack(ModItems.COPPER_HELMET);
        // The player and the boots both lie within a block of the strike point (0.5, 64, 0.5).
        player.m_6034_(0.5, 64, 0.5);
        player.m_8061_(EquipmentSlot.HEAD, helmet);
        ItemEntity boots = new ItemEntity(level, 1, 64, 1, new ItemStack(ModItems.COPPER_BOOTS));
        level.m_7967_(player);
        level.m_7967_(boots);
        strike(64);
        // The helmet stack put in the slot is checked through COPPER_HELMET's m_5812_; the dropped
        // boots are checked for the "charged" key in their stack's tag.
        assertTrue(ModItems.COPPER_HELMET.m_5812_(helmet));
        assertTrue(boots.m_32055_().m_41784_().m_128441_("charged"));
    }
}
