package common.io.github.jason13official.more_useful_copper.api.common.item;

import java.util.function.Supplier;

import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Tool tier whose accessors only return the values fixed in the constructor, so changing a tool's
 * stats means changing the constant's arguments.
 */
public enum ModTiers implements Tier
{
    /**
     * Arguments in order are level, uses, speed, damage, enchantment value and repair ingredient
     * supplier; copper sits at level 1 with 150 uses.
     */
    COPPER(1, 150, 10.0F, 0.5F,  22, () -> Ingredient.m_43929_(Items.f_151052_));

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    private final LazyLoadedValue<Ingredient> repairIngredient;

    /**
     * Values are stored unchecked. COPPER passes level 1, 150 uses, speed 10.0, damage 0.5 and
     * enchantment value 22.
     */
    ModTiers(final int level, final int uses, final float speed, final float damage, final int enchantmentValue, final Supplier<Ingredient> repairIngredient)
    {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        // Wrapped lazily so the ingredient is built on first request rather than while the enum is
        // initialised.
        this.repairIngredient = new LazyLoadedValue<>(repairIngredient);
    }

    /**
     * The number of uses the tool has.
     */
    @Override
    public int m_6609_()
    {
        // 150 for COPPER.
        return this.uses;
    }

    /**
     * The speed that the tool breaks blocks.
     */
    @Override
    public float m_6624_()
    {
        // 10.0 for COPPER.
        return this.speed;
    }

    /**
     * The damage increase in direct damage that the tool gives when used in attacks.
     *
     * @return a flat amount of added damage on top of the item's base damage
     */
    @Override
    public float m_6631_()
    {
        // For COPPER, 0.5 is added to the item's base damage.
        return this.damage;
    }

    /**
     * If this tool is used on a block, this decides which blocks it can successfully harvest.
     */
    @Override
    public int m_6604_()
    {
        // 1 for COPPER.
        return this.level;
    }

    /**
     * Factor determining the quality of enchantments, higher value means
     * better enchantments may be available to it.
     */
    @Override
    public int m_6601_()
    {
        // 22 for COPPER.
        return this.enchantmentValue;
    }

    /**
     * Used for initializing the repair ingredient, if a tool is being repaired in an anvil.
     */
    @Override
    public Ingredient m_6282_()
    {
        // The supplier runs on the first call and later calls reuse its result.
        return this.repairIngredient.m_13971_();
    }
}
