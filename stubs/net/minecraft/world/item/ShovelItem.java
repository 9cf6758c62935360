// Stand-in for Minecraft 1.20.1's ShovelItem (the host; not available here).
package net.minecraft.world.item;

/**
 * Cannot make paths, unlike Minecraft's shovel.
 */
public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, properties);
    }
}
