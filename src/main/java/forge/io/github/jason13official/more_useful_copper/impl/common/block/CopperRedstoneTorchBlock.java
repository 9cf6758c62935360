/*
 * Copper redstone torch with a fixed weather state and a WATERLOGGED flag on top of
 * RedstoneTorchBlock. Placement reads the fluid at the target position into WATERLOGGED, and the
 * neighbor and fluid-state overrides read it back. Player use is filtered by the oxidizer and
 * scraper item tags before WaxableRegistry.tryWaxing gets a turn. m_6724_ depends on
 * IOxidizableBlock.getNext finding a successor for this block.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block;

import forge.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import forge.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import forge.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class CopperRedstoneTorchBlock extends RedstoneTorchBlock implements IOxidizableBlock, SimpleWaterloggedBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Set once at construction, so each weather stage needs its own block instance; m_142297_
     * returns it.
     */
    private final WeatheringCopper.WeatherState weatherState;

    public CopperRedstoneTorchBlock(Properties properties, WeatheringCopper.WeatherState oxidationLevel) {
        super(properties);
        this.weatherState = oxidationLevel;
        // The default state starts unwaterlogged, so states not built through placement carry
        // false.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Adding to the parent's properties rather than replacing them keeps the torch's inherited
        // state keys valid.
        super.m_7926_(builder);
        builder.m_61104_(WATERLOGGED);
    }

    /**
     * WATERLOGGED is true only when the fluid type at the context position is exactly
     * Fluids.f_76193_; any other fluid, or none, gives false.
     */
    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        return super.m_5573_(context).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                                  BlockPos pos, BlockPos neighborPos) {
        // Only waterlogged torches pass their position, the fluid and its m_6718_ value for this
        // level to m_186469_; WATERLOGGED itself is not recomputed here.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
                                 BlockHitResult hit) {
        ItemStack itemStack = player.m_21120_(hand);
        // An oxidizer item on a torch not yet OXIDIZED, or any scraper item, returns PASS before
        // waxing is tried, so those items never wax it; an oxidizer on an OXIDIZED torch falls
        // through to tryWaxing.
        if (itemStack.m_204117_(ModItemTags.MANUAL_OXIDIZER) && weatherState != WeatheringCopper.WeatherState.OXIDIZED) {
            return InteractionResult.PASS;
        } else if (itemStack.m_204117_(ModItemTags.WAX_SCRAPER)) {
            return InteractionResult.PASS;
        }
        InteractionResult result = WaxableRegistry.tryWaxing(state, level, pos, player, itemStack);
        if (result != null) {
            return result;
        }
        // A null from tryWaxing ends in PASS, so the parent's use handling is never reached.
        return InteractionResult.PASS;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Only state.m_60734_() is looked up, so every state of one block gives the same answer.
        return IOxidizableBlock.getNext(state.m_60734_()).isPresent();
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        this.m_220947_(state, level, pos, random);
    }

    @Override
    public WeatheringCopper.WeatherState m_142297_() {
        return this.weatherState;
    }
}
