/*
 * Tests the copper armour's effects and durability on ServerPlayers in ForgeTestStart's level.
 * wear equips pieces, marking at most one as charged through a boolean "charged" tag, then calls
 * m_8119_ on the wearer once. The tests then query effects by MobEffects constant.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.io.github.jason13official.more_useful_copper.ForgeTestStart;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class CopperArmourJobsTest {
    private final ServerLevel level = ForgeTestStart.level();
    private final ServerPlayer player = new ServerPlayer(level);
    private final Item[] set = {ModItems.COPPER_HELMET, ModItems.COPPER_CHESTPLATE, ModItems.COPPER_LEGGINGS, ModItems.COPPER_BOOTS};

    private void wear(ServerPlayer wearer, Item charged, Item... pieces) {
        // Each piece goes to the slot its ArmorItem reports through m_40402_; charged is matched
        // by identity, so null marks no piece.
        for (Item piece : pieces) {
            ItemStack stack = new ItemStack(piece);
            if (piece == charged) stack.m_41784_().m_128379_("charged", true);
            wearer.m_8061_(((ArmorItem) piece).m_40402_(), stack);
        }
        wearer.m_8119_();
    }

    @Test
    void chargedHelmetGivesNightVisionUnchargedSetNothing() {
        wear(player, set[0], set[0]);
        // Only the charged helmet is worn, and its effect shows a duration of 10 right after the
        // single m_8119_ call.
        assertEquals(10, player.m_21124_(MobEffects.f_19611_).m_19557_());
        ServerPlayer other = new ServerPlayer(level);
        wear(other, null, set);
        assertFalse(other.m_21023_(MobEffects.f_19611_) || other.m_21023_(MobEffects.f_19596_));
    }

    @Test
    void chargedBootsGiveFullSetBonus() {
        wear(player, set[3], set);
        // The charged boots plus the three uncharged pieces give two effects at amplifier 1 and a
        // third effect at any level.
        assertEquals(1, player.m_21124_(MobEffects.f_19596_).m_19564_());
        assertEquals(1, player.m_21124_(MobEffects.f_19600_).m_19564_());
        assertTrue(player.m_21023_(MobEffects.f_19603_));
        // the uncharged pieces worn beside the charged boots give nothing of their own
        for (MobEffect effect : new MobEffect[]{MobEffects.f_19611_, MobEffects.f_19605_, MobEffects.f_19607_})
            assertFalse(player.m_21023_(effect));
    }

    @Test
    void durabilityByPiece() {
        // Expected max durability in set order: helmet 165, chestplate 240, leggings 225, boots
        // 195.
        int[] durability = {165, 240, 225, 195};
        for (int i = 0; i < 4; i++) assertEquals(durability[i], set[i].m_41462_());
    }
}
