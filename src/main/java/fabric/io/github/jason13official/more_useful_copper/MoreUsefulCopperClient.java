/*
 * Sets up the mod's client-side drawing on Fabric. It declares four model-layer keys, registers a
 * mesh builder for each, and registers a renderer factory for three entity types. The layer keys
 * are shared constants: the statue and golem renderers bake their models by looking up these same
 * keys from the context they receive. A layer that is not registered here therefore cannot be
 * baked by those renderers. Each key pairs the mod id and an entity name with the layer name
 * "main".
 */
package fabric.io.github.jason13official.more_useful_copper;

import fabric.io.github.jason13official.more_useful_copper.impl.client.model.CopperGolemModel;
import fabric.io.github.jason13official.more_useful_copper.impl.client.model.CreeperStatueModel;
import fabric.io.github.jason13official.more_useful_copper.impl.client.model.SkeletonStatueModel;
import fabric.io.github.jason13official.more_useful_copper.impl.client.model.ZombieStatueModel;
import fabric.io.github.jason13official.more_useful_copper.impl.client.renderer.CopperGolemRenderer;
import fabric.io.github.jason13official.more_useful_copper.impl.client.renderer.CopperStatueRenderer;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_881;

/**
 * Fabric's client entrypoint: registers the statue and golem model layers and the statue, golem and boat
 * renderers.
 */
public class MoreUsefulCopperClient implements ClientModInitializer {
    /**
     * CopperStatueRenderer reads the three statue keys, and CopperGolemRenderer reads
     * COPPER_GOLEM.
     */
    public static final class_5601 CREEPER_STATUE = new class_5601(new class_2960(MoreUsefulCopper.MOD_ID, "creeper_statue"), "main");
    public static final class_5601 SKELETON_STATUE = new class_5601(new class_2960(MoreUsefulCopper.MOD_ID, "skeleton_statue"), "main");
    public static final class_5601 ZOMBIE_STATUE = new class_5601(new class_2960(MoreUsefulCopper.MOD_ID, "zombie_statue"), "main");
    public static final class_5601 COPPER_GOLEM = new class_5601(new class_2960(MoreUsefulCopper.MOD_ID, "copper_golem"), "main");

    @Override
    public void onInitializeClient() {
        // Each static createBodyLayer method supplies the mesh that is baked under its key.
        EntityModelLayerRegistry.registerModelLayer(CREEPER_STATUE, CreeperStatueModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(SKELETON_STATUE, SkeletonStatueModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(ZOMBIE_STATUE, ZombieStatueModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(COPPER_GOLEM, CopperGolemModel::createBodyLayer);
        // Each factory receives a context, which its renderer uses to fetch its baked layers.
        // CopperStatueRenderer's constructor fetches all three statue layers, so those three
        // registrations must stay.
        EntityRendererRegistry.register(ModEntities.COPPER_STATUE, CopperStatueRenderer::new);
        EntityRendererRegistry.register(ModEntities.COPPER_GOLEM, CopperGolemRenderer::new);
        // The copper-bottom boat is an oak boat to the game, drawn by its own boat renderer and model layers.
        EntityRendererRegistry.register(ModEntities.COPPER_BOTTOM_BOAT, context -> new class_881(context, false));
    }
}
