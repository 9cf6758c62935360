// Stand-in for Minecraft 1.20.1's Ingredient (the host; not available here).
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
    private final List<ItemLike> items;

    private Ingredient(List<ItemLike> items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.asList(items));
    }

    /**
     * An empty ingredient matches nothing here, not even an empty stack; Minecraft's empty
     * ingredient matches an empty stack.
     */
    public boolean test(ItemStack stack) {
        return items.stream().anyMatch(i -> stack.m_150930_(i.m_5456_()));
    }
}
