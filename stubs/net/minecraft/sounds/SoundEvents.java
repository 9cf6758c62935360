// Stand-in for Minecraft 1.20.1's SoundEvents (the host; not available here).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11699_ = SoundEvent.m_262824_(new ResourceLocation("block.bell.use"));
    public static final SoundEvent f_11762_ = SoundEvent.m_262824_(new ResourceLocation("block.comparator.click"));
    public static final SoundEvent f_11769_ = SoundEvent.m_262824_(new ResourceLocation("item.bottle.empty"));
    public static final SoundEvent f_12008_ = SoundEvent.m_262824_(new ResourceLocation("entity.iron_golem.hurt"));
    public static final SoundEvent f_12057_ = SoundEvent.m_262824_(new ResourceLocation("entity.iron_golem.attack"));
    public static final SoundEvent f_12058_ = SoundEvent.m_262824_(new ResourceLocation("entity.iron_golem.damage"));
    public static final SoundEvent f_12059_ = SoundEvent.m_262824_(new ResourceLocation("entity.iron_golem.death"));
    public static final SoundEvent f_12444_ = SoundEvent.m_262824_(new ResourceLocation("block.lever.click"));
    public static final SoundEvent f_144059_ = SoundEvent.m_262824_(new ResourceLocation("item.axe.scrape"));
    public static final SoundEvent f_144060_ = SoundEvent.m_262824_(new ResourceLocation("item.axe.wax_off"));
    public static final SoundEvent f_11677_ = SoundEvent.m_262824_(new ResourceLocation("item.armor.equip_iron"));
}
