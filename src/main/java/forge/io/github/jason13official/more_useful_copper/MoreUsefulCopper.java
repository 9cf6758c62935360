/*
 * Forge's mod entry: the constructor subscribes this instance to the mod event bus, and on a
 * client also the client class, so the annotated handlers receive their events. register fills
 * four game registries from the mod's tables as Forge fires a registry event for each.
 * createAttributes gives the golem and the statue their attribute sets.
 */
package forge.io.github.jason13official.more_useful_copper;

import forge.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModTiles;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The Forge start: Forge constructs it, and it registers everything on the mod event bus.
 */
@Mod(MoreUsefulCopper.MOD_ID)
public class MoreUsefulCopper {
    public static final String MOD_ID = "more_useful_copper";

    public MoreUsefulCopper() {
        // The instance is registered here because the handlers in this class are instance methods.
        // The client class is registered as a class, so its handlers must be static.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
        if (FMLEnvironment.dist == Dist.CLIENT)
            FMLJavaModLoadingContext.get().getModEventBus().register(MoreUsefulCopperClient.class);
    }

    @SubscribeEvent
    public void register(RegisterEvent event) {
        // The event fires once per registry, and each register call runs its lambda only for the
        // matching one. Blocks and items come from maps keyed by bare path, which id turns into
        // full ids.
        event.register(Registries.f_256747_, helper -> ModBlocks.BLOCKS.forEach((id, block) -> helper.register(id(id), block)));
        event.register(Registries.f_256913_, helper -> ModItems.ITEMS.forEach((id, item) -> helper.register(id(id), item)));
        event.register(Registries.f_256922_, helper -> {
            helper.register(id("copper_bell"), ModTiles.COPPER_BELL);
            helper.register(id("copper_comparator"), ModTiles.COPPER_COMPARATOR);
        });
        event.register(Registries.f_256939_, helper -> {
            helper.register(id("copper_golem"), ModEntities.COPPER_GOLEM);
            helper.register(id("copper_statue"), ModEntities.COPPER_STATUE);
        });
    }

    @SubscribeEvent
    public void createAttributes(EntityAttributeCreationEvent event) {
        // Each attribute builder is finished with m_22265_ before it is handed to the event.
        event.put(ModEntities.COPPER_GOLEM, CopperGolem.createAttributes().m_22265_());
        event.put(ModEntities.COPPER_STATUE, LivingEntity.m_21183_().m_22265_());
    }

    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }
}
