/*
 * Adds the mod's blocks, items, two block entity types and the golem entity type to the game's
 * built-in registries, then hands the golem's built attribute set to a caller-chosen sink. Every
 * id comes from id(), so all entries share the MOD_ID namespace.
 */
package common.io.github.jason13official.more_useful_copper;

import common.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;
import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;
import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;
import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;
import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModTiles;

import java.util.function.BiConsumer;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

/**
 * The loader-neutral start: a loader calls init once, after the game's own registries are filled,
 * and hands in where the golem's attributes go.
 */
public class MoreUsefulCopper {
    public static final String MOD_ID = "more_useful_copper";

    /**
     * Registration order is blocks, items, block entity types, entity type, then attributes; the
     * attribute sink is called exactly once.
     */
    public static void init(BiConsumer<EntityType<? extends LivingEntity>, AttributeSupplier> attributes) {
        ModBlocks.BLOCKS.forEach((id, block) -> Registry.m_122965_(BuiltInRegistries.f_256975_, id(id), block));
        ModItems.ITEMS.forEach((id, item) -> {
            Registry.m_122965_(BuiltInRegistries.f_257033_, id(id), item);
            // A block item is also put into the game's shared block-to-item map, so its block can
            // be looked up back to this item.
            if (item instanceof BlockItem blockItem) {
                blockItem.m_6192_(Item.f_41373_, item);
            }
        });
        Registry.m_122965_(BuiltInRegistries.f_257049_, id("copper_bell"), ModTiles.COPPER_BELL);
        Registry.m_122965_(BuiltInRegistries.f_257049_, id("copper_comparator"), ModTiles.COPPER_COMPARATOR);
        Registry.m_122965_(BuiltInRegistries.f_256780_, id("copper_golem"), ModEntities.COPPER_GOLEM);
        // The builder from createAttributes is built here, so the sink receives a finished
        // supplier rather than a builder.
        attributes.accept(ModEntities.COPPER_GOLEM, CopperGolem.createAttributes().m_22265_());
    }

    /**
     * id("copper_bell") gives "more_useful_copper:copper_bell".
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }
}
