/*
 * Client-only registration for Forge: four model layer locations under the mod namespace, each
 * bound to its model's body-layer factory, plus the statue and golem renderers. Its handlers are
 * static because the main class registers this class, not an instance, on the mod event bus.
 */
package forge.io.github.jason13official.more_useful_copper;

import forge.io.github.jason13official.more_useful_copper.impl.client.model.CopperGolemModel;
import forge.io.github.jason13official.more_useful_copper.impl.client.model.CreeperStatueModel;
import forge.io.github.jason13official.more_useful_copper.impl.client.model.SkeletonStatueModel;
import forge.io.github.jason13official.more_useful_copper.impl.client.model.ZombieStatueModel;
import forge.io.github.jason13official.more_useful_copper.impl.client.renderer.CopperGolemRenderer;
import forge.io.github.jason13official.more_useful_copper.impl.client.renderer.CopperStatueRenderer;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Forge's client side, registered on the mod event bus only on the client: the statue and golem model layers and
 * their renderers.
 */
public class MoreUsefulCopperClient {
    /**
     * Each location pairs a mod id with the layer name "main". A renderer has to refer to the same
     * constant that is registered here.
     */
    public static final ModelLayerLocation CREEPER_STATUE = new ModelLayerLocation(MoreUsefulCopper.id("creeper_statue"), "main");
    public static final ModelLayerLocation SKELETON_STATUE = new ModelLayerLocation(MoreUsefulCopper.id("skeleton_statue"), "main");
    public static final ModelLayerLocation ZOMBIE_STATUE = new ModelLayerLocation(MoreUsefulCopper.id("zombie_statue"), "main");
    public static final ModelLayerLocation COPPER_GOLEM = new ModelLayerLocation(MoreUsefulCopper.id("copper_golem"), "main");

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The factories are passed as method references, so each layer's definition is built when
        // the event calls them, not in this method.
        event.registerLayerDefinition(CREEPER_STATUE, CreeperStatueModel::createBodyLayer);
        event.registerLayerDefinition(SKELETON_STATUE, SkeletonStatueModel::createBodyLayer);
        event.registerLayerDefinition(ZOMBIE_STATUE, ZombieStatueModel::createBodyLayer);
        event.registerLayerDefinition(COPPER_GOLEM, CopperGolemModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // One renderer serves the statue entity, although three statue layers are registered
        // above. The golem has one layer and one renderer.
        event.registerEntityRenderer(ModEntities.COPPER_STATUE, CopperStatueRenderer::new);
        event.registerEntityRenderer(ModEntities.COPPER_GOLEM, CopperGolemRenderer::new);
    }
}
