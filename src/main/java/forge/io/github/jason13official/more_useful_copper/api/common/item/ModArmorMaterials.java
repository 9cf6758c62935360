/*
 * Defines armor materials as enum constants whose constructor stores every value that the
 * ArmorMaterial getters later return. Durability and protection are looked up by the
 * ArmorItem.Type ordinal, so the protection array and BASE_DURABILITY each need four entries in
 * slot order. The repair ingredient is held as a Supplier and evaluated only when asked for. The
 * name getter adds the mod namespace in front of the stored name.
 */
package forge.io.github.jason13official.more_useful_copper.api.common.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {

    /**
     * Protection per slot comes from this array by ordinal; durability is BASE_DURABILITY times
     * 15, e.g. 11 * 15 = 165 for ordinal 0 (helmet) and 13 * 15 = 195 for ordinal 3 (boots).
     */
    COPPER("copper", 15, new int[]{
            2,
            6,
            5,
            2
    }, 9, SoundEvents.f_11677_, 0.0f, 0.0f, () -> Ingredient.m_43929_(Items.f_151052_));

    // Base durability per armor slot, indexed by the armor type's ordinal
    private static final int[] BASE_DURABILITY = new int[]{11, 16, 15, 13};
    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantmentValue, SoundEvent equipSound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        // The array is kept as passed, not copied, so its slot order is the order written in the
        // constant.
        this.protectionAmounts = protectionAmounts;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type slot) {
        // An ordinal outside 0 to 3 would throw; for COPPER, ordinal 1 gives 16 * 15 = 240.
        return BASE_DURABILITY[slot.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type slot) {
        // For COPPER, ordinal 1 reads 6 from the array and ordinal 0 reads 2.
        return this.protectionAmounts[slot.ordinal()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        // The supplier runs on every call, so no Ingredient is built while the enum initializes.
        return this.repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        // For COPPER this yields "more_useful_copper:copper".
        return "more_useful_copper:" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
