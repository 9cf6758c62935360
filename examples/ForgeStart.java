import forge.io.github.jason13official.more_useful_copper.MoreUsefulCopper;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Starts the forge/ tree the way Forge would: the game bootstraps its own content, Forge constructs
 * the @Mod class, then posts a RegisterEvent per registry and the attribute event on the mod bus.
 * Prints what the mod registered.
 */
public class ForgeStart {
    public static void main(String[] args) {
        Mixins.addConfiguration("more_useful_copper.forge.mixins.json");
        Bootstrap.m_135870_();
        new MoreUsefulCopper();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new RegisterEvent(BuiltInRegistries.f_256975_));
        bus.post(new RegisterEvent(BuiltInRegistries.f_257033_));
        bus.post(new RegisterEvent(BuiltInRegistries.f_257049_));
        bus.post(new RegisterEvent(BuiltInRegistries.f_256780_));
        bus.post(new EntityAttributeCreationEvent());
        print("blocks", BuiltInRegistries.f_256975_);
        print("items", BuiltInRegistries.f_257033_);
        print("block entity types", BuiltInRegistries.f_257049_);
        print("entity types", BuiltInRegistries.f_256780_);
    }

    private static void print(String what, Registry<?> registry) {
        var ids = registry.m_6566_().stream().filter(id -> id.m_135827_().equals(MoreUsefulCopper.MOD_ID)).map(ResourceLocation::toString).toList();
        System.out.println(ids.size() + " " + what + ": " + String.join(", ", ids));
    }
}
