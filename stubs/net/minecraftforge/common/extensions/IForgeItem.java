// Stand-in for Forge 1.20.1's IForgeItem, which Forge adds to Item (the loader; not available here).
package net.minecraftforge.common.extensions;

import java.util.function.Consumer;

import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public interface IForgeItem {
    /** An item hands its client extensions to the consumer; by default it has none. */
    default void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }
}
