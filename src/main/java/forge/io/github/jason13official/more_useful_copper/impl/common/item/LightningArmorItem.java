/*
 * Armor piece that, once its stack has a "charged" key in its tag, gives short status effects to a
 * living holder. m_6883_ stops at the m_5812_ check and then runs one check per armor slot. Each
 * check passes only when this exact stack sits in its own slot and is the matching copper item.
 * The boots check also adds a set bonus when allArmor finds all four copper pieces among the worn
 * stacks.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.item;

import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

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

public class LightningArmorItem extends ArmorItem
{
    public LightningArmorItem(ArmorMaterial material, Type slot, Properties properties)
    {
        super(material, slot, properties);
    }

    @Override
    public boolean m_5812_(ItemStack stack)
    {
        // True when the stack's tag has a "charged" key, and otherwise the superclass decides;
        // m_6883_ uses this as its gate, so uncharged pieces give nothing.
        return stack.m_41784_().m_128441_("charged") || super.m_5812_(stack);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected)
    {
        if (!m_5812_(stack))
        {
            return;
        }
        // Each charged piece runs all four checks, but only the one for its own slot passes, and
        // only while this very stack is worn there.
        if (entity instanceof LivingEntity living)
        {
            helmet(level, living, stack);
            chestplate(level, living, stack);
            leggings(level, living, stack);
            boots(level, living, stack);
        }
    }

    private void helmet(Level level, LivingEntity living, ItemStack stack)
    {
        // Compares by identity, not equality: a charged copper helmet in the HEAD slot passes,
        // while the same item in a hand fails because the HEAD slot returns a different stack.
        if (living.m_6844_(EquipmentSlot.HEAD) != stack || !stack.m_150930_(ModItems.COPPER_HELMET))
        {
            return;
        }
        // Duration 10 with amplifier 0 and both flags false; with so short a duration the effect
        // lapses unless this call keeps repeating.
        living.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 10, 0, false, false));
    }
    private void chestplate(Level level, LivingEntity living, ItemStack stack)
    {
        if (living.m_6844_(EquipmentSlot.CHEST) != stack || !stack.m_150930_(ModItems.COPPER_CHESTPLATE))
        {
            return;
        }
        living.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 10, 0, false, false));
    }

    private void leggings(Level level, LivingEntity living, ItemStack stack)
    {
        if (living.m_6844_(EquipmentSlot.LEGS) != stack || !stack.m_150930_(ModItems.COPPER_LEGGINGS))
        {
            return;
        }
        // Unlike the other single pieces, leggings apply amplifier 1.
        living.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 1, false, false));
    }

    private void boots(Level level, LivingEntity living, ItemStack stack)
    {
        if (living.m_6844_(EquipmentSlot.FEET) != stack || !stack.m_150930_(ModItems.COPPER_BOOTS))
        {
            return;
        }
        living.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 0, false, false));
        // Only the boots give the set bonus, so each boots call applies it at most once rather
        // than once for each of the four pieces; the other three pieces need not be charged for
        // it.
        if (allArmor(living))
        {
            // Adds an amplifier-1 instance of the same effect that was given at amplifier 0 just
            // above.
            living.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 1, false, false));
            living.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 10, 0, false, false));
            living.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, 1, false, false));
        }
    }

    private boolean allArmor(LivingEntity living)
    {
        // Atomic wrappers let the lambda below set flags, because a lambda can capture only
        // effectively final locals.
        AtomicBoolean foundHelmet = new AtomicBoolean(false);
        AtomicBoolean foundChestplate = new AtomicBoolean(false);
        AtomicBoolean foundLeggings = new AtomicBoolean(false);
        AtomicBoolean foundBoots = new AtomicBoolean(false);

        living.m_6168_().forEach(stack ->
        {
            // The else-if chain counts each stack toward at most one piece; the result is true
            // only when all four copper items appear among the stacks that m_6168_ yields.
            if (stack.m_150930_(ModItems.COPPER_HELMET))
            {
                foundHelmet.set(true);
            }
            else if (stack.m_150930_(ModItems.COPPER_CHESTPLATE))
            {
                foundChestplate.set(true);
            }
            else if (stack.m_150930_(ModItems.COPPER_LEGGINGS))
            {
                foundLeggings.set(true);
            }
            else if (stack.m_150930_(ModItems.COPPER_BOOTS))
            {
                foundBoots.set(true);
            }
        });
        return foundHelmet.get() && foundChestplate.get() && foundLeggings.get() && foundBoots.get();
    }
}
