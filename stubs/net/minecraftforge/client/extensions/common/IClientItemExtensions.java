// Stand-in for Forge 1.20.1's IClientItemExtensions (the loader; not available here).
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    /** The renderer the client uses for the item; null where the item hands out no extensions. */
    BlockEntityWithoutLevelRenderer getCustomRenderer();

    /** The extensions the stack's item hands out through initializeClient, or null. */
    static IClientItemExtensions of(ItemStack stack) {
        IClientItemExtensions[] handed = new IClientItemExtensions[1];
        stack.m_41720_().initializeClient(extensions -> handed[0] = extensions);
        // Forge returns its DEFAULT extensions here, never null.
        return handed[0];
    }
}
