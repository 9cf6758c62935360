// Stand-in for Minecraft 1.20.1's WeightedPressurePlateBlock (the host; not available here): signal from the entity count against the maximum weight.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class WeightedPressurePlateBlock extends BasePressurePlateBlock {
    public static final IntegerProperty f_58198_ = BlockStateProperties.f_61426_;
    private final int maxWeight;

    public WeightedPressurePlateBlock(int maxWeight, Properties properties, BlockSetType type) {
        super(properties, type);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_58198_, 0));
        this.maxWeight = maxWeight;
    }

    @Override
    protected int m_6693_(Level level, BlockPos pos) {
        int count = Math.min(getEntityCount(level, f_49285_.m_82338_(pos), Entity.class), this.maxWeight);
        return count > 0 ? (int) Math.ceil((float) Math.min(this.maxWeight, count) / (float) this.maxWeight * 15.0F) : 0;
    }

    @Override
    protected int m_6016_(BlockState state) {
        return state.m_61143_(f_58198_);
    }

    @Override
    protected BlockState m_7422_(BlockState state, int signal) {
        return state.m_61124_(f_58198_, signal);
    }

    @Override
    protected int m_7342_() {
        return 10;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_58198_);
    }
}
