import forge.io.github.jason13official.more_useful_copper.MoreUsefulCopper;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Starts the forge/ tree the way Forge would: the game bootstraps its own content, Forge constructs
 * the @Mod class, then posts a RegisterEvent per registry, the attribute event and, as a client, the model layer
 * and entity renderer events on the mod bus.
 * Prints what the mod registered.
 */
public class ForgeStart {
    public static void main(String[] args) {
        // This must come before the bootstrap below loads Minecraft classes, or the mixins miss
        // them.
        Mixins.addConfiguration("more_useful_copper.forge.mixins.json");
        Bootstrap.m_135870_();
        // The mod class is built before any event is posted, so whatever it subscribes in its
        // constructor receives all of them.
        new MoreUsefulCopper();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registries are posted in the same order as the common init: blocks, items, block entity
        // types, then entity types.
        bus.post(new RegisterEvent(BuiltInRegistries.f_256975_));
        bus.post(new RegisterEvent(BuiltInRegistries.f_257033_));
        bus.post(new RegisterEvent(BuiltInRegistries.f_257049_));
        bus.post(new RegisterEvent(BuiltInRegistries.f_256780_));
        // Attributes are posted only after the entity type registry event, so the golem type
        // already exists when its attributes arrive.
        bus.post(new EntityAttributeCreationEvent());
        // Layer definitions come before renderers, as on a real client.
        bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        bus.post(new EntityRenderersEvent.RegisterRenderers());
        print("blocks", BuiltInRegistries.f_256975_);
        print("items", BuiltInRegistries.f_257033_);
        print("block entity types", BuiltInRegistries.f_257049_);
        print("entity types", BuiltInRegistries.f_256780_);
        // Layers and renderers from every namespace are printed, not only the mod's.
        System.out.println(EntityModelSet.LAYERS.size() + " model layers: " + EntityModelSet.LAYERS.keySet().stream().map(Object::toString).sorted().toList());
        System.out.println(EntityRenderers.PROVIDERS.size() + " entity renderers: " + EntityRenderers.PROVIDERS.keySet());
    }

    private static void print(String what, Registry<?> registry) {
        var ids = registry.m_6566_().stream().filter(id -> id.m_135827_().equals(MoreUsefulCopper.MOD_ID)).map(ResourceLocation::toString).toList();
        System.out.println(ids.size() + " " + what + ": " + String.join(", ", ids));
    }
}
