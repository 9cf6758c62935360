// Stand-in for Minecraft 1.20.1's AxeItem (the host; not available here).
package net.minecraft.world.item;

/**
 * Has no use on blocks, unlike Minecraft's axe.
 */
public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, properties);
    }
}
