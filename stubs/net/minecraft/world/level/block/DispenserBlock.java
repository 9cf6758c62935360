// Stand-in for Minecraft 1.20.1's DispenserBlock (the host; not available here): its block entity holds the items; dispensing drops one in front.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class DispenserBlock extends Block implements EntityBlock {
    public static final DirectionProperty f_52659_ = BlockStateProperties.f_61372_;

    public DispenserBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_52659_, Direction.NORTH));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new DispenserBlockEntity(pos, state);
    }

    /** Takes one item from a random filled slot and drops it just outside the front face (level event 1000), or clicks (1001) when empty. */
    protected void m_5824_(ServerLevel level, BlockPos pos) {
        DispenserBlockEntity be = level.m_7702_(pos) instanceof DispenserBlockEntity d ? d : null;
        int slot = be == null ? -1 : be.m_222761_(level.f_46441_);
        if (slot < 0) {
            level.m_5898_(null, 1001, pos, 0);
            return;
        }
        Direction facing = level.m_8055_(pos).m_61143_(f_52659_);
        // Every item is dropped as a plain item here, while real dispensers choose a behaviour per
        // item, such as firing arrows.
        level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5 + 0.7 * facing.m_122429_(), pos.m_123342_() + 0.5 + 0.7 * facing.m_122430_(), pos.m_123343_() + 0.5 + 0.7 * facing.m_122431_(), be.m_7407_(slot, 1)));
        level.m_5898_(null, 1000, pos, 0);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52659_);
    }
}
