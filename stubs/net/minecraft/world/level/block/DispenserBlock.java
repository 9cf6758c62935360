// Stand-in for Minecraft 1.20.1's DispenserBlock (the host; not available here): dispensing is recorded in the level's notes.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class DispenserBlock extends Block {
    public static final DirectionProperty f_52659_ = BlockStateProperties.f_61372_;

    public DispenserBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_52659_, Direction.NORTH));
    }

    protected void m_5824_(ServerLevel level, BlockPos pos) {
        level.notes.add(new Level.Note("dispense", pos, level.m_8055_(pos).m_61143_(f_52659_), 0, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52659_);
    }
}
