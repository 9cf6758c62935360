// Stand-in for Minecraft 1.20.1's CocoaBlock (the host; not available here): a pod whose age bonemeal raises by one, up to 2.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Unlike vanilla, this pod has no facing, needs no jungle log to survive, and never grows on
 * random ticks.
 */
public class CocoaBlock extends Block implements BonemealableBlock {
    public static final IntegerProperty f_51736_ = IntegerProperty.m_61631_("age", 0, 2);

    public CocoaBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_51736_);
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return state.m_61143_(f_51736_) < 2;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.m_7731_(pos, state.m_61124_(f_51736_, state.m_61143_(f_51736_) + 1), 2);
    }
}
