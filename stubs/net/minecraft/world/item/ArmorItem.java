// Stand-in for Minecraft 1.20.1's ArmorItem (the host; not available here).
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Unlike Minecraft's ArmorItem, this stub keeps no toughness, knockback resistance or attribute
 * modifiers, and adds no dispenser behaviour.
 */
public class ArmorItem extends Item {
    protected final ArmorItem.Type f_265916_;
    protected final ArmorMaterial f_40350_;
    private final int defense;

    public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(properties.m_41499_(material.m_266425_(type)));
        this.f_40350_ = material;
        this.f_265916_ = type;
        this.defense = material.m_7366_(type);
    }

    public EquipmentSlot m_40402_() {
        return f_265916_.m_266308_();
    }

    public int m_40404_() {
        return defense;
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

        public EquipmentSlot m_266308_() {
            return slot;
        }
    }
}
