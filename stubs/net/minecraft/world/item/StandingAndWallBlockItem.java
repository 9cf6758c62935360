// Stand-in for Minecraft 1.20.1's StandingAndWallBlockItem (the host; not available here).
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block f_43246_;
    private final Direction attachmentDirection;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Item.Properties properties, Direction attachmentDirection) {
        super(block, properties);
        this.f_43246_ = wallBlock;
        this.attachmentDirection = attachmentDirection;
    }

    /** The looking direction picks the standing block (towards the attachment side) or the wall block. */
    @Override
    protected BlockState m_5965_(BlockPlaceContext context) {
        // Minecraft also rejects the chosen state when an entity is in the way; this stub checks
        // only that the state can survive.
        for (Direction direction : context.m_6232_()) {
            if (direction == attachmentDirection.m_122424_()) continue;
            BlockState state = direction == attachmentDirection ? this.m_40614_().m_5573_(context) : f_43246_.m_5573_(context);
            if (state != null && state.m_60710_(context.m_43725_(), context.m_8083_())) return state;
        }
        return null;
    }

    @Override
    public void m_6192_(Map<Block, Item> map, Item item) {
        super.m_6192_(map, item);
        map.put(f_43246_, item);
    }
}
