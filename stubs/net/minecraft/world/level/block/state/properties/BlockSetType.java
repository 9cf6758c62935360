// Stand-in for Minecraft 1.20.1's BlockSetType (the host; not available here).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public record BlockSetType(String name, SoundEvent pressurePlateClickOff, SoundEvent pressurePlateClickOn, SoundEvent buttonClickOff, SoundEvent buttonClickOn) {
    public BlockSetType(String name) {
        this(name, sound("wooden_pressure_plate.click_off"), sound("wooden_pressure_plate.click_on"), sound("wooden_button.click_off"), sound("wooden_button.click_on"));
    }

    private static SoundEvent sound(String id) {
        return SoundEvent.m_262824_(new ResourceLocation("block." + id));
    }

    /**
     * Just returns the type; the game's version also adds it to its known types.
     */
    public static BlockSetType m_272115_(BlockSetType type) {
        return type;
    }
}
