package fabric.io.github.jason13official.more_useful_copper;

import fabric.io.github.jason13official.more_useful_copper.impl.client.model.CreeperStatueModel;
import fabric.io.github.jason13official.more_useful_copper.impl.client.model.SkeletonStatueModel;
import fabric.io.github.jason13official.more_useful_copper.impl.client.model.ZombieStatueModel;
import fabric.io.github.jason13official.more_useful_copper.impl.client.renderer.CopperStatueRenderer;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

/**
 * Fabric's client entrypoint: registers the statue model layers and the statue renderer.
 */
public class MoreUsefulCopperClient implements ClientModInitializer {
    public static final class_5601 CREEPER_STATUE = new class_5601(new class_2960(MoreUsefulCopper.MOD_ID, "creeper_statue"), "main");
    public static final class_5601 SKELETON_STATUE = new class_5601(new class_2960(MoreUsefulCopper.MOD_ID, "skeleton_statue"), "main");
    public static final class_5601 ZOMBIE_STATUE = new class_5601(new class_2960(MoreUsefulCopper.MOD_ID, "zombie_statue"), "main");

    @Override
    public void onInitializeClient() {
        EntityModelLayerRegistry.registerModelLayer(CREEPER_STATUE, CreeperStatueModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(SKELETON_STATUE, SkeletonStatueModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(ZOMBIE_STATUE, ZombieStatueModel::createBodyLayer);
        EntityRendererRegistry.register(ModEntities.COPPER_STATUE, CopperStatueRenderer::new);
    }
}
