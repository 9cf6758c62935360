package forge.io.github.jason13official.more_useful_copper.impl.common.tags;

import forge.io.github.jason13official.more_useful_copper.MoreUsefulCopper;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Item tags the blocks hand clicks on for: scrapers unwax or scrape, manual oxidizers age a stage.
 */
public class ModItemTags {
    /**
     * Tag members come from the mod's data files under these names, not from code. An item acts as
     * a scraper or oxidizer only if it is listed there.
     */
    public static final TagKey<Item> WAX_SCRAPER = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(MoreUsefulCopper.MOD_ID, "wax_scraper"));
    public static final TagKey<Item> MANUAL_OXIDIZER = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(MoreUsefulCopper.MOD_ID, "manual_oxidizer"));
}
