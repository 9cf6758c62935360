// Stand-in for Minecraft 1.20.1's RepeaterBlock (the host; not available here).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class RepeaterBlock extends DiodeBlock {
    public static final BooleanProperty f_55797_ = BlockStateProperties.f_61440_;
    public static final IntegerProperty f_55798_ = BlockStateProperties.f_61413_;

    public RepeaterBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(f_55798_, 1).m_61124_(f_55797_, false).m_61124_(f_52496_, false));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!player.m_150110_().f_35938_) return InteractionResult.PASS;
        level.m_7731_(pos, state.m_61122_(f_55798_), 3);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    protected int m_6112_(BlockState state) {
        return state.m_61143_(f_55798_) * 2;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState state = super.m_5573_(context);
        return state.m_61124_(f_55797_, this.m_7346_(context.m_43725_(), context.m_8083_(), state));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Refreshes the lock for side changes on client and server alike, unlike Minecraft, which
        // does this only on the server.
        return direction.m_122434_() != state.m_61143_(f_54117_).m_122434_() ? state.m_61124_(f_55797_, this.m_7346_(level, pos, state)) : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public boolean m_7346_(LevelReader level, BlockPos pos, BlockState state) {
        return this.m_276835_(level, pos, state) > 0;
    }

    @Override
    protected boolean sideInputDiodesOnly() {
        return true;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, f_55798_, f_55797_, f_52496_);
    }
}
