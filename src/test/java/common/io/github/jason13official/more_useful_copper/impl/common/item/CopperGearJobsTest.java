/*
 * Checks copper armour and tools using two server players. wear equips pieces and marks the chosen
 * one with a charged tag; hit swings a held stack from player at target. The tests then inspect
 * effects, fire, motion and nearby entities. Tests that need no swing call item methods directly.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import common.io.github.jason13official.more_useful_copper.CommonTestStart;
import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class CopperGearJobsTest {
    private final ServerLevel level = CommonTestStart.level();
    private final ServerPlayer player = new ServerPlayer(level);
    private final ServerPlayer target = new ServerPlayer(level);
    private final Item[] set = {ModItems.COPPER_HELMET, ModItems.COPPER_CHESTPLATE, ModItems.COPPER_LEGGINGS, ModItems.COPPER_BOOTS};

    /**
     * Each piece goes to its own slot from m_40402_. Only the stack for charged gets charged set
     * to true, and a null charged marks no piece. m_8119_ runs once afterwards, and the tests read
     * effects only after that call.
     */
    private void wear(ServerPlayer wearer, Item charged, Item... pieces) {
        for (Item piece : pieces) {
            ItemStack stack = new ItemStack(piece);
            if (piece == charged) stack.m_41784_().m_128379_("charged", true);
            wearer.m_8061_(((ArmorItem) piece).m_40402_(), stack);
        }
        wearer.m_8119_();
    }

    private void hit(ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        player.m_5706_(target);
    }

    @Test
    void chargedHelmetGivesNightVisionUnchargedSetNothing() {
        wear(player, set[0], set[0]);
        // The charged helmet gives an effect lasting 10 ticks, while the uncharged full set on
        // target gives neither checked effect.
        assertEquals(10, player.m_21124_(MobEffects.f_19611_).m_19557_());
        wear(target, null, set);
        assertFalse(target.m_21023_(MobEffects.f_19611_) || target.m_21023_(MobEffects.f_19596_));
    }

    @Test
    void chargedBootsGiveFullSetBonus() {
        // Charged boots with the rest of the set give amplifier 1 on two effects plus a third
        // effect. None of the effects checked below may appear from the uncharged pieces.
        wear(player, set[3], set);
        assertEquals(1, player.m_21124_(MobEffects.f_19596_).m_19564_());
        assertEquals(1, player.m_21124_(MobEffects.f_19600_).m_19564_());
        assertTrue(player.m_21023_(MobEffects.f_19603_));
        // the uncharged pieces worn beside the charged boots give nothing of their own
        for (MobEffect effect : new MobEffect[]{MobEffects.f_19611_, MobEffects.f_19605_, MobEffects.f_19607_})
            assertFalse(player.m_21023_(effect));
    }

    @Test
    void durabilityByPiece() {
        // Expected durability in set order: helmet 165, chestplate 240, leggings 225, boots 195.
        int[] durability = {165, 240, 225, 195};
        for (int i = 0; i < 4; i++) assertEquals(durability[i], set[i].m_41462_());
    }

    @Test
    void swordHitCallsLightningOnTarget() {
        hit(new ItemStack(ModItems.COPPER_SWORD));
        // Counts entities of one type within target's box grown by 1 on every side; exactly one
        // must appear after the sword hit.
        assertEquals(1, level.m_6443_(Entity.class, target.m_20191_().m_82400_(1), e -> e.m_6095_() == EntityType.f_20465_).size());
    }

    @Test
    void shovelHitSetsFire() {
        hit(new ItemStack(ModItems.COPPER_SHOVEL));
        // The shovel hit leaves 80 fire ticks on target.
        assertEquals(80, target.m_20094_());
    }

    @Test
    void pickaxeHitWithers() {
        hit(new ItemStack(ModItems.COPPER_PICKAXE));
        // The pickaxe hit applies an effect lasting 40 ticks.
        assertEquals(40, target.m_21124_(MobEffects.f_19615_).m_19557_());
    }

    @Test
    void chargedAxeKnocksBackGlintsAndShowsTooltip() {
        ItemStack plain = new ItemStack(ModItems.COPPER_AXE), axe = new ItemStack(ModItems.COPPER_AXE);
        hit(plain);
        // A plain axe gives target no z motion, while the charged one pushes it 2 along z.
        assertEquals(0, target.m_20184_().f_82481_);
        axe.m_41784_().m_128379_("charged", true);
        hit(axe);
        assertEquals(2, target.m_20184_().f_82481_, 1e-6);
        List<Component> lines = new ArrayList<>();
        // lines collects tooltips from both stacks, so a total of 1 means only the charged axe
        // adds a line; likewise only the charged stack shows the glint.
        for (ItemStack stack : new ItemStack[] {plain, axe}) {
            ModItems.COPPER_AXE.m_7373_(stack, level, lines, () -> false);
            assertEquals(stack == axe, ModItems.COPPER_AXE.m_5812_(stack));
        }
        assertEquals(1, lines.size());
    }

    @Test
    void hoeHealsHurtPlayerAndCoolsDown() {
        player.m_21153_(10);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.COPPER_HOE));
        // Uses are retried up to 20 times until health moves from 10, so the heal need not come on
        // the first use. It must then be exactly 2 and start the hoe's cooldown.
        for (int i = 0; i < 20 && player.m_21223_() == 10; i++) ModItems.COPPER_HOE.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(12, player.m_21223_());
        assertTrue(player.m_36335_().m_41519_(ModItems.COPPER_HOE));
    }
}
