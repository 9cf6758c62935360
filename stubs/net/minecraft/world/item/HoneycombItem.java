// Stand-in for Minecraft 1.20.1's HoneycombItem (the host; not available here): vanilla copper's wax maps.
package net.minecraft.world.item;

import java.util.function.Supplier;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class HoneycombItem extends Item {
    /**
     * This stub maps four pairs. Minecraft's map has sixteen, and its honeycomb also waxes blocks
     * when used.
     */
    public static final Supplier<BiMap<Block, Block>> f_150863_ = Suppliers.memoize(() -> ImmutableBiMap.of(
            Blocks.f_152504_, Blocks.f_152571_, Blocks.f_152503_, Blocks.f_152573_, Blocks.f_152502_, Blocks.f_152572_, Blocks.f_152501_, Blocks.f_152574_));
    public static final Supplier<BiMap<Block, Block>> f_150864_ = Suppliers.memoize(() -> f_150863_.get().inverse());

    public HoneycombItem(Item.Properties properties) {
        super(properties);
    }
}
