/*
 * Grants copper armor pieces status effects, but only for stacks that pass m_5812_, which a
 * "charged" key in the stack's data is enough to satisfy. m_6883_ hands the stack to four slot
 * handlers, and each one returns at once unless this exact stack object is worn in its own slot
 * and matches its copper item. Every effect is a 10-tick, non-ambient, particle-free instance, so
 * it lasts only while m_6883_ keeps being called. The boots handler also adds a full-set bonus,
 * which allArmor decides.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.item;

import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

//Special Armor
public class LightningArmorItem extends ArmorItem {

    public LightningArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(material, type, properties);
    }

    /**
     * True when m_128441_ finds the "charged" key on the stack's m_41784_ result; otherwise it
     * returns whatever the inherited m_5812_ returns.
     */
    @Override
    public boolean m_5812_(ItemStack stack) {

        return stack.m_41784_().m_128441_("charged") || super.m_5812_(stack);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {

        // Stacks that fail the check stop here, so no handler below runs for them, and that
        // includes the boots set bonus.
        if (!m_5812_(stack)) return;

        if (entity instanceof LivingEntity living) {

            // Each check passes only while this very stack is worn in its own slot, so a charged
            // piece grants its own effect and never those of other copper pieces that are worn.
            helmet(level, living, stack);
            chestplate(level, living, stack);
            leggings(level, living, stack);
            boots(level, living, stack);
        }
    }

    private void helmet(Level level, LivingEntity living, ItemStack stack) {

        // The != is an identity test: a copy of the helmet held in another slot fails it, and so
        // does a non-copper item of this class worn on the head.
        if (living.m_6844_(EquipmentSlot.HEAD) != stack || !stack.m_150930_(ModItems.COPPER_HELMET)) return;

        living.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 10, 0, false, false));
    }

    private void chestplate(Level level, LivingEntity living, ItemStack stack) {

        if (living.m_6844_(EquipmentSlot.CHEST) != stack || !stack.m_150930_(ModItems.COPPER_CHESTPLATE)) return;

        living.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 10, 0, false, false));
    }

    private void leggings(Level level, LivingEntity living, ItemStack stack) {

        if (living.m_6844_(EquipmentSlot.LEGS) != stack || !stack.m_150930_(ModItems.COPPER_LEGGINGS)) return;

        living.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 1, false, false));
    }

    private void boots(Level level, LivingEntity living, ItemStack stack) {

        if (living.m_6844_(EquipmentSlot.FEET) != stack || !stack.m_150930_(ModItems.COPPER_BOOTS)) return;

        living.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 0, false, false));

        //Only if all armor is equipped.
        if(this.allArmor(living)) {

            // The set bonus can only be reached through charged boots worn in the feet slot. A
            // charged helmet, chestplate or leggings never triggers it, even when all four pieces
            // are worn.
            living.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 1, false, false));
            living.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 10, 0, false, false));
            living.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, 1, false, false));
        }
    }

    private boolean allArmor(LivingEntity living) {

        // The flags are AtomicBoolean because the forEach lambda below can only capture
        // effectively final locals; they serve as mutable holders.
        AtomicBoolean helmet = new AtomicBoolean(false);
        AtomicBoolean chestplate = new AtomicBoolean(false);
        AtomicBoolean leggings = new AtomicBoolean(false);
        AtomicBoolean boots = new AtomicBoolean(false);

        // A stack counts whatever slot m_6168_ yields it from, and the other pieces need not be
        // charged. A repeated piece just sets the same flag again.
        living.m_6168_().forEach(stack -> {

            if(stack.m_150930_(ModItems.COPPER_HELMET)) {

                helmet.set(true);

            } else if(stack.m_150930_(ModItems.COPPER_CHESTPLATE)) {

                chestplate.set(true);

            } else if(stack.m_150930_(ModItems.COPPER_LEGGINGS)) {

                leggings.set(true);

            } else if(stack.m_150930_(ModItems.COPPER_BOOTS)) {

                boots.set(true);
            }
        });

        return helmet.get() && chestplate.get() && leggings.get() && boots.get();
    }
}
