// Stand-in for Minecraft 1.20.1's Player (the host; not available here): abilities, cooldowns, custom stats, ticking of worn and held items.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns;
    /** The custom statistics (Stats.CUSTOM) counted for this player. */
    public final Map<ResourceLocation, Integer> customStats = new HashMap<>();

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
        this.cooldowns = new ItemCooldowns(level::m_46467_);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public void m_36220_(ResourceLocation stat) {
        customStats.merge(stat, 1, Integer::sum);
    }

    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    /** A hit with the main-hand stack (a plain 1 damage; attack attributes are left out); the stack then acts on the target. */
    public void m_5706_(Entity target) {
        ItemStack stack = m_21120_(InteractionHand.MAIN_HAND);
        if (target.m_6469_(m_269291_().m_269075_(this), 1.0F) && target instanceof LivingEntity living && !stack.m_41619_()) stack.m_41640_(living, this);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Only equipped stacks tick here; Minecraft ticks every stack in the inventory.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = m_6844_(slot);
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, m_9236_(), this, slot.ordinal(), slot == EquipmentSlot.MAINHAND);
        }
    }
}
