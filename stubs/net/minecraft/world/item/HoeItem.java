// Stand-in for Minecraft 1.20.1's HoeItem (the host; not available here).
package net.minecraft.world.item;

/**
 * Cannot till, unlike Minecraft's hoe.
 */
public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, properties);
    }
}
