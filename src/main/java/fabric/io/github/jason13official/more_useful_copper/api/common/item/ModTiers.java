/*
 * Holds one constant, COPPER, whose constructor values are kept in final fields and returned
 * unchanged by the overridden class_1832 getters. The repair ingredient is handled differently:
 * its supplier is wrapped in a class_3528 when the constant is built, and each method_8023 call
 * reads it through method_15332 on that wrapper instead of calling the supplier directly.
 */
package fabric.io.github.jason13official.more_useful_copper.api.common.item;

import java.util.function.Supplier;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_3528;

public enum ModTiers implements class_1832 {

    /**
     * The arguments in constructor order are level 1, uses 150, speed 10.0, damage 0.5 and
     * enchantment value 22, followed by a supplier for an ingredient made from
     * class_1802.field_27022.
     */
    COPPER(1, 150, 10.0F, 0.5F, 22, () -> class_1856.method_8091(class_1802.field_27022));

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    private final class_3528<class_1856> repairIngredient;

    private ModTiers(int level, int uses, float speed, float damage, int enchantmentValue, Supplier<class_1856> repairIngredient) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = new class_3528<>(repairIngredient);
    }

    @Override
    public int method_8025() {
        return this.uses;
    }

    @Override
    public float method_8027() {
        return this.speed;
    }

    @Override
    public float method_8028() {
        return this.damage;
    }

    @Override
    public int method_8024() {
        return this.level;
    }

    @Override
    public int method_8026() {
        return this.enchantmentValue;
    }

    @Override
    public class_1856 method_8023() {
        return this.repairIngredient.method_15332();
    }
}
