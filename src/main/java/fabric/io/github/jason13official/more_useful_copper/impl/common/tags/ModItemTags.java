package fabric.io.github.jason13official.more_useful_copper.impl.common.tags;

import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopper;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Item tags from the mod's data files: the items that blocks hand clicks on to.
 */
public final class ModItemTags {
    /**
     * These are only keys. Which items match depends on the data files, and an item the files
     * don't list never matches.
     */
    public static final class_6862<class_1792> WAX_SCRAPER = class_6862.method_40092(class_7924.field_41197, new class_2960(MoreUsefulCopper.MOD_ID, "wax_scraper"));
    public static final class_6862<class_1792> MANUAL_OXIDIZER = class_6862.method_40092(class_7924.field_41197, new class_2960(MoreUsefulCopper.MOD_ID, "manual_oxidizer"));

    private ModItemTags() {
    }
}
