package fabric.io.github.jason13official.more_useful_copper.api.common.item;

import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

/**
 * Armor material for copper. Each slot-indexed array here is read with the slot's ordinal, so
 * arrays must keep four entries in the same slot order.
 */
public enum ModArmorMaterials implements class_1741 {

    /**
     * Protection per slot comes from this array by ordinal; durability is BASE_DURABILITY times
     * 15, e.g. 11 * 15 = 165 for ordinal 0 (helmet) and 13 * 15 = 195 for ordinal 3 (boots).
     */
    COPPER("copper", 15, new int[]{
            2,
            6,
            5,
            2
    }, 9, class_3417.field_15191, 0.0f, 0.0f, () -> class_1856.method_8091(class_1802.field_27022));

    // Base durability per armor slot, indexed by the armor type's ordinal
    private static final int[] BASE_DURABILITY = new int[]{11, 16, 15, 13};
    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final class_3414 equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<class_1856> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantmentValue, class_3414 equipSound, float toughness, float knockbackResistance, Supplier<class_1856> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int method_48402(class_1738.class_8051 slot) {
        // Throws ArrayIndexOutOfBoundsException if the slot enum ever has more than four
        // constants.
        return BASE_DURABILITY[slot.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int method_48403(class_1738.class_8051 slot) {
        return this.protectionAmounts[slot.ordinal()];
    }

    @Override
    public int method_7699() {
        return this.enchantmentValue;
    }

    @Override
    public class_3414 method_7698() {
        return this.equipSound;
    }

    @Override
    public class_1856 method_7695() {
        // The supplier runs on every call, so each call builds a new ingredient rather than
        // reusing one.
        return this.repairIngredient.get();
    }

    @Override
    public String method_7694() {
        // The game's armor layer builds "textures/models/armor/" + name + "_layer_1.png" into one
        // identifier, so the name carries no namespace: a colon there would make it invalid.
        return this.name;
    }

    @Override
    public float method_7700() {
        return this.toughness;
    }

    @Override
    public float method_24355() {
        return this.knockbackResistance;
    }
}
