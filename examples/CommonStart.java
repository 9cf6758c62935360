import common.io.github.jason13official.more_useful_copper.MoreUsefulCopper;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Starts the common/ tree the way a loader would: the game bootstraps its own content, then the
 * mod's init registers into the vanilla registries. Prints what the mod registered.
 */
public class CommonStart {
    public static void main(String[] args) {
        // Mixin configs must be added before any Minecraft class loads, or the mixins are not
        // applied to those classes.
        Mixins.addConfiguration("more_useful_copper.common.mixins.json");
        Bootstrap.m_135870_();
        // init writes into the vanilla registries, so the bootstrap above must run first. The
        // golem's attributes go straight to DefaultAttributes.put.
        MoreUsefulCopper.init(DefaultAttributes::put);
        print("blocks", BuiltInRegistries.f_256975_);
        print("items", BuiltInRegistries.f_257033_);
        print("block entity types", BuiltInRegistries.f_257049_);
        print("entity types", BuiltInRegistries.f_256780_);
    }

    private static void print(String what, Registry<?> registry) {
        // Only ids in the mod's namespace are kept, so the game's own content is left out of the
        // count.
        var ids = registry.m_6566_().stream().filter(id -> id.m_135827_().equals(MoreUsefulCopper.MOD_ID)).map(ResourceLocation::toString).toList();
        System.out.println(ids.size() + " " + what + ": " + String.join(", ", ids));
    }
}
