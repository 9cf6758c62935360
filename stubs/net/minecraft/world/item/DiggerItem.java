// Stand-in for Minecraft 1.20.1's DiggerItem (the host; not available here; the mineable block tag is left out).
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

/**
 * Mining costs no durability here, unlike Minecraft.
 */
public class DiggerItem extends TieredItem {
    private final float attackDamageBaseline;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, Item.Properties properties) {
        super(tier, properties);
        this.attackDamageBaseline = attackDamage + tier.m_6631_();
    }

    public float m_40880_() {
        return attackDamageBaseline;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(2, attacker, e -> e.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }
}
