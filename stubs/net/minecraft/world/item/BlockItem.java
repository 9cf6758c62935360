// Stand-in for Minecraft 1.20.1's BlockItem (the host; not available here): places its block where the context says.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block m_40614_() {
        return block;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return this.m_40576_(new BlockPlaceContext(context));
    }

    /**
     * This stub checks only that the block can survive and that the target can be replaced.
     * Minecraft also rejects spots blocked by entities, and after placing it calls setPlacedBy,
     * plays the place sound and emits a game event.
     */
    public InteractionResult m_40576_(BlockPlaceContext context) {
        if (!context.m_7059_()) return InteractionResult.FAIL;
        BlockState state = this.m_5965_(context);
        if (state == null || !state.m_60710_(context.m_43725_(), context.m_8083_())) return InteractionResult.FAIL;
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        if (!level.m_7731_(pos, state, 11)) return InteractionResult.FAIL;
        Player player = context.m_43723_();
        if (player == null || !player.m_150110_().f_35937_) context.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    protected BlockState m_5965_(BlockPlaceContext context) {
        return this.block.m_5573_(context);
    }

    public void m_6192_(Map<Block, Item> map, Item item) {
        map.put(this.block, item);
    }
}
