/*
 * Fills the insertion-ordered ITEMS map in three steps. The armour, scraper and bottle constants
 * come first. Then a static block, which runs after them, adds one statue item per
 * CopperStatue.Type and one item per ModBlocks entry. Reading ModBlocks.BLOCKS there forces
 * ModBlocks to initialise first, so every block exists before its item is made.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.registry;

import forge.io.github.jason13official.more_useful_copper.api.common.item.ModArmorMaterials;
import forge.io.github.jason13official.more_useful_copper.impl.common.entity.CopperStatue;
import forge.io.github.jason13official.more_useful_copper.impl.common.item.CopperStatueItem;
import forge.io.github.jason13official.more_useful_copper.impl.common.item.LightningArmorItem;
import forge.io.github.jason13official.more_useful_copper.impl.common.item.SprayBottleItem;
import forge.io.github.jason13official.more_useful_copper.impl.common.item.WaxScraperItem;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.StandingAndWallBlockItem;

/**
 * The copper armour, the wax scraper, the spray bottle, a statue item per statue type, and an item
 * for every block; a torch's item places its wall form too. The @Mod class registers ITEMS under
 * their ids.
 */
public class ModItems {
    public static final Map<String, Item> ITEMS = new LinkedHashMap<>();

    public static final Item COPPER_HELMET = register("copper_helmet", new LightningArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final Item COPPER_CHESTPLATE = register("copper_chestplate", new LightningArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final Item COPPER_LEGGINGS = register("copper_leggings", new LightningArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final Item COPPER_BOOTS = register("copper_boots", new LightningArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final Item WAX_SCRAPER = register("wax_scraper", new WaxScraperItem(new Item.Properties().m_41503_(128)));
    public static final Item SPRAY_BOTTLE = register("spray_bottle", new SprayBottleItem(new Item.Properties().m_41503_(64)));

    static {
        // Each id is built from the type's getName(): a type named "x" yields "copper_x_statue".
        for (CopperStatue.Type type : CopperStatue.Type.values()) {
            register("copper_" + type.getName() + "_statue", new CopperStatueItem(type, new Item.Properties()));
        }
        // Each block falls into one of three cases. A standing torch gets a
        // StandingAndWallBlockItem carrying its wall form. A wall torch gets nothing, because it
        // is a WALL_FORMS value. Any other block gets a plain BlockItem under its own id. So
        // copper_redstone_torch gets an item and copper_redstone_wall_torch does not.
        ModBlocks.BLOCKS.forEach((id, block) -> {
            if (ModBlocks.WALL_FORMS.containsKey(block)) {
                register(id, new StandingAndWallBlockItem(block, ModBlocks.WALL_FORMS.get(block), new Item.Properties(), Direction.DOWN));
            } else if (!ModBlocks.WALL_FORMS.containsValue(block)) {
                register(id, new BlockItem(block, new Item.Properties()));
            }
        });
    }

    /**
     * A repeated id replaces the earlier map entry.
     */
    private static Item register(String id, Item item) {
        ITEMS.put(id, item);
        return item;
    }
}
