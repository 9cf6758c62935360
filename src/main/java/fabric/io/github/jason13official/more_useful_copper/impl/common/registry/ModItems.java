/*
 * Creates the mod's items and registers them in the item registry under the mod's namespace. The
 * armour, boat, scraper and spray bottle are registered when the class loads. init then adds a
 * plain block item for each block in a fixed list, a custom item for the garden stake and one item
 * per standing-and-wall torch pair. Block items take their id path from the block's own registry
 * id, so the blocks must already be registered when init runs.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.registry;

import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopper;
import fabric.io.github.jason13official.more_useful_copper.api.common.item.ModArmorMaterials;
import fabric.io.github.jason13official.more_useful_copper.impl.common.item.CopperBottomBoatItem;
import fabric.io.github.jason13official.more_useful_copper.impl.common.item.GardenStakeBlockItem;
import fabric.io.github.jason13official.more_useful_copper.impl.common.item.LightningArmorItem;
import fabric.io.github.jason13official.more_useful_copper.impl.common.item.SprayBottleItem;
import fabric.io.github.jason13official.more_useful_copper.impl.common.item.WaxScraperItem;

import net.minecraft.class_1738;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1827;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The copper armour, the copper-bottom boat, the wax scraper, the spray bottle and an item for each
 * block (one for a torch and its wall form).
 */
public final class ModItems {
    /**
     * All four armour pieces share one material and one item class and differ only in the slot
     * constant passed in.
     */
    public static final class_1792 COPPER_HELMET = register("copper_helmet", new LightningArmorItem(ModArmorMaterials.COPPER, class_1738.class_8051.field_41934, new class_1792.class_1793()));
    public static final class_1792 COPPER_CHESTPLATE = register("copper_chestplate", new LightningArmorItem(ModArmorMaterials.COPPER, class_1738.class_8051.field_41935, new class_1792.class_1793()));
    public static final class_1792 COPPER_LEGGINGS = register("copper_leggings", new LightningArmorItem(ModArmorMaterials.COPPER, class_1738.class_8051.field_41936, new class_1792.class_1793()));
    public static final class_1792 COPPER_BOOTS = register("copper_boots", new LightningArmorItem(ModArmorMaterials.COPPER, class_1738.class_8051.field_41937, new class_1792.class_1793()));
    /**
     * The item shares the path copper_bottom_boat with the boat entity, but the two sit in
     * separate registries, so the ids do not clash.
     */
    public static final class_1792 COPPER_BOTTOM_BOAT = register("copper_bottom_boat", new CopperBottomBoatItem(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 WAX_SCRAPER = register("wax_scraper", new WaxScraperItem(new class_1792.class_1793().method_7895(128)));
    public static final class_1792 SPRAY_BOTTLE = register("spray_bottle", new SprayBottleItem(new class_1792.class_1793().method_7895(64)));

    private ModItems() {
    }

    public static void init() {
        // Every block listed here gets the same plain block item with default settings. A block
        // that needs its own item class, like the garden stake, is registered after the loop
        // instead.
        for (class_2248 block : new class_2248[]{ModBlocks.COPPER_LEVER, ModBlocks.EXPOSED_COPPER_LEVER, ModBlocks.WEATHERED_COPPER_LEVER, ModBlocks.OXIDIZED_COPPER_LEVER, ModBlocks.WAXED_COPPER_LEVER,
                ModBlocks.COPPER_BUTTON, ModBlocks.EXPOSED_COPPER_BUTTON, ModBlocks.WEATHERED_COPPER_BUTTON, ModBlocks.OXIDIZED_COPPER_BUTTON, ModBlocks.WAXED_COPPER_BUTTON,
                ModBlocks.COPPER_CHAIN, ModBlocks.EXPOSED_COPPER_CHAIN, ModBlocks.WEATHERED_COPPER_CHAIN, ModBlocks.OXIDIZED_COPPER_CHAIN, ModBlocks.WAXED_COPPER_CHAIN,
                ModBlocks.COPPER_PRESSURE_PLATE, ModBlocks.EXPOSED_COPPER_PRESSURE_PLATE, ModBlocks.WEATHERED_COPPER_PRESSURE_PLATE, ModBlocks.OXIDIZED_COPPER_PRESSURE_PLATE, ModBlocks.WAXED_COPPER_PRESSURE_PLATE,
                ModBlocks.COPPER_COMPARATOR, ModBlocks.EXPOSED_COPPER_COMPARATOR, ModBlocks.WEATHERED_COPPER_COMPARATOR, ModBlocks.OXIDIZED_COPPER_COMPARATOR, ModBlocks.WAXED_COPPER_COMPARATOR,
                ModBlocks.SPARKSTONE_RELAY}) {
            // The id is read back from the block registry and only its path is kept. For example,
            // a block registered as more_useful_copper:copper_button yields the path
            // copper_button, and register puts the mod namespace back.
            register(class_7923.field_41175.method_10221(block).method_12832(), new class_1747(block, new class_1792.class_1793()));
        }
        register("garden_stake", new GardenStakeBlockItem(ModBlocks.GARDEN_STAKE, new class_1792.class_1793()));
        // Each pair gets a single item that holds both blocks and is named after the standing one,
        // so the wall form has no item of its own.
        registerTorch(ModBlocks.COPPER_REDSTONE_TORCH, ModBlocks.COPPER_WALL_REDSTONE_TORCH);
        registerTorch(ModBlocks.EXPOSED_COPPER_REDSTONE_TORCH, ModBlocks.EXPOSED_COPPER_WALL_REDSTONE_TORCH);
        registerTorch(ModBlocks.WEATHERED_COPPER_REDSTONE_TORCH, ModBlocks.WEATHERED_COPPER_WALL_REDSTONE_TORCH);
        registerTorch(ModBlocks.OXIDIZED_COPPER_REDSTONE_TORCH, ModBlocks.OXIDIZED_COPPER_WALL_REDSTONE_TORCH);
        registerTorch(ModBlocks.WAXED_COPPER_REDSTONE_TORCH, ModBlocks.WAXED_COPPER_WALL_REDSTONE_TORCH);
        registerTorch(ModBlocks.SPARKSTONE_TORCH, ModBlocks.SPARKSTONE_WALL_TORCH);
    }

    /**
     * The item is built with both blocks and a fixed direction constant, and its id comes from the
     * standing block, as in the loop in init.
     */
    private static void registerTorch(class_2248 standing, class_2248 wall) {
        register(class_7923.field_41175.method_10221(standing).method_12832(), new class_1827(standing, wall, new class_1792.class_1793(), class_2350.field_11033));
    }

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(MoreUsefulCopper.MOD_ID, name), item);
    }
}
