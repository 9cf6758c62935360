/*
 * Fabric's common entrypoint. It runs the four registry init calls in a fixed order and holds the
 * id that names the mod's resources.
 */
package fabric.io.github.jason13official.more_useful_copper;

import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModTiles;

import net.fabricmc.api.ModInitializer;

/**
 * Fabric's entrypoint: registers the blocks, items, block-entity types and entities.
 */
public class MoreUsefulCopper implements ModInitializer {
    /**
     * The namespace for every resource location the mod builds, such as its textures and model
     * layers.
     */
    public static final String MOD_ID = "more_useful_copper";

    @Override
    public void onInitialize() {
        // Blocks are registered first and entities last.
        ModBlocks.init();
        ModItems.init();
        ModTiles.init();
        ModEntities.init();
    }
}
