/*
 * Builds every item the mod adds and collects them in ITEMS under their ids, in creation order.
 * Field initializers run from top to bottom, so the armour, tools, scraper and spray bottle go in
 * first. The static block then adds an item for each entry of ModBlocks.BLOCKS. ModBlocks must
 * therefore already hold its blocks and wall forms when this class loads. Nothing is put into the
 * game registry here; the map is only a list for the init code to walk.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.registry;

import common.io.github.jason13official.more_useful_copper.api.common.item.ModArmorMaterials;
import common.io.github.jason13official.more_useful_copper.api.common.item.ModTiers;
import common.io.github.jason13official.more_useful_copper.impl.common.item.LightningArmorItem;
import common.io.github.jason13official.more_useful_copper.impl.common.item.SprayBottleItem;
import common.io.github.jason13official.more_useful_copper.impl.common.item.WaxScraperItem;
import common.io.github.jason13official.more_useful_copper.impl.common.item.tool.LightningAxeItem;
import common.io.github.jason13official.more_useful_copper.impl.common.item.tool.LightningHoeItem;
import common.io.github.jason13official.more_useful_copper.impl.common.item.tool.LightningPickaxeItem;
import common.io.github.jason13official.more_useful_copper.impl.common.item.tool.LightningShovelItem;
import common.io.github.jason13official.more_useful_copper.impl.common.item.tool.LightningSwordItem;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.StandingAndWallBlockItem;

/**
 * The copper armour and tools, the wax scraper, the spray bottle, and an item for every block; a
 * torch's item places its wall form too. The init class registers ITEMS under their ids.
 */
public class ModItems {
    /**
     * Declared above the items because every register call writes into it. If it were declared
     * lower, it would still be null when the first item field runs. A LinkedHashMap keeps
     * insertion order, so registration follows this file's order.
     */
    public static final Map<String, Item> ITEMS = new LinkedHashMap<>();

    /**
     * All four armour pieces share one material and differ only in their armour type.
     */
    public static final Item COPPER_HELMET = register("copper_helmet", new LightningArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final Item COPPER_CHESTPLATE = register("copper_chestplate", new LightningArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final Item COPPER_LEGGINGS = register("copper_leggings", new LightningArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final Item COPPER_BOOTS = register("copper_boots", new LightningArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.BOOTS, new Item.Properties()));
    /**
     * All five tools share the ModTiers.COPPER tier; the two numbers after it differ per tool and
     * go unchanged to each tool's constructor.
     */
    public static final Item COPPER_SWORD = register("copper_sword", new LightningSwordItem(ModTiers.COPPER, 3, -2.4F, new Item.Properties()));
    public static final Item COPPER_PICKAXE = register("copper_pickaxe", new LightningPickaxeItem(ModTiers.COPPER, 1, -2.8F, new Item.Properties()));
    public static final Item COPPER_AXE = register("copper_axe", new LightningAxeItem(ModTiers.COPPER, 6.0F, -3.1F, new Item.Properties()));
    public static final Item COPPER_SHOVEL = register("copper_shovel", new LightningShovelItem(ModTiers.COPPER, 1.5F, -3.0F, new Item.Properties()));
    public static final Item COPPER_HOE = register("copper_hoe", new LightningHoeItem(ModTiers.COPPER, -1, -2.0F, new Item.Properties()));
    /**
     * Every item gets its own Properties instance, so a setting chained onto one never leaks into
     * another.
     */
    public static final Item WAX_SCRAPER = register("wax_scraper", new WaxScraperItem(new Item.Properties().m_41503_(128)));
    public static final Item SPRAY_BOTTLE = register("spray_bottle", new SprayBottleItem(new Item.Properties().m_41503_(64)));

    static {
        // Each block id is handled once here, and BLOCKS decides the order of the block items.
        ModBlocks.BLOCKS.forEach((id, block) -> {
            // A block that is a key in WALL_FORMS is a standing form. Its one item places either
            // the standing block or its mapped wall block, with Direction.DOWN passed as the
            // attach direction.
            if (ModBlocks.WALL_FORMS.containsKey(block)) {
                register(id, new StandingAndWallBlockItem(block, ModBlocks.WALL_FORMS.get(block), new Item.Properties(), Direction.DOWN));
            } else if (!ModBlocks.WALL_FORMS.containsValue(block)) {
                register(id, new BlockItem(block, new Item.Properties()));
            }
        });
    }

    /**
     * Stores the item and hands back the same instance, so a field can be declared and registered
     * in one line. A repeated id replaces the earlier item but keeps the earlier position in the
     * map.
     */
    private static Item register(String id, Item item) {
        ITEMS.put(id, item);
        return item;
    }
}
