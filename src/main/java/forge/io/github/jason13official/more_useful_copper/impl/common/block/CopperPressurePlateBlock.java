/*
 * A weighted pressure plate that oxidizes in stages, can be waxed and can be waterlogged, built on
 * WeightedPressurePlateBlock. The constructor passes maxWeight and blockSetType to the parent,
 * stores the fixed weatherState, and sets a default state that relies on m_7926_ adding
 * WATERLOGGED. Placement, neighbor updates and the reported fluid state all read WATERLOGGED. A
 * click checks for oxidizer or scraper items and for waxing before deferring to the parent, and
 * random ticks go to m_220947_ while m_6724_ finds a next oxidation stage.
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
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.WeightedPressurePlateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class CopperPressurePlateBlock extends WeightedPressurePlateBlock implements IOxidizableBlock, SimpleWaterloggedBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    private final WeatheringCopper.WeatherState weatherState;

    public CopperPressurePlateBlock(int maxWeight, BlockBehaviour.Properties properties, BlockSetType blockSetType, WeatheringCopper.WeatherState weatherState) {
        super(maxWeight, properties, blockSetType);
        this.weatherState = weatherState;
        // The default state sets f_61426_ to 0 and WATERLOGGED to false; WATERLOGGED is valid here
        // only because m_7926_ registers it.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(BlockStateProperties.f_61426_, 0).m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // The parent's properties come first, then WATERLOGGED is added.
        builder.m_61104_(WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // WATERLOGGED is true only when the fluid read from the placement context has type
        // Fluids.f_76193_.
        return super.m_5573_(context).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        // While waterlogged, each neighbor update schedules a tick for the f_76193_ fluid at this
        // position with that fluid's own delay.
        if (state.m_61143_(WATERLOGGED)) level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        return super.m_7417_(state, direction, neighborState, level, pos, neighbourPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Waterlogged states report the f_76193_ fluid state; dry states keep the parent's answer.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stackInHand = player.m_21120_(hand);
        // Returning PASS lets the held item's own use run. Oxidizer items pass unless the plate is
        // already OXIDIZED, and scraper items pass unless it is UNAFFECTED.
        if (stackInHand.m_204117_(ModItemTags.MANUAL_OXIDIZER) && this.weatherState != WeatheringCopper.WeatherState.OXIDIZED) return InteractionResult.PASS;
        if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER) && this.weatherState != WeatheringCopper.WeatherState.UNAFFECTED) return InteractionResult.PASS;
        InteractionResult waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stackInHand);
        // A non-null waxing result means the click was handled and the parent is not consulted.
        if (waxResult != null) return waxResult;

        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Random ticks go straight to m_220947_, gated by m_6724_ below.
        this.m_220947_(state, level, pos, random);
    }

    // Only ticks randomly while there is a further oxidation stage to reach
    public boolean m_6724_(BlockState state) {
        return IOxidizableBlock.getNext(state.m_60734_()).isPresent();
    }

    @Override
    public WeatheringCopper.WeatherState m_142297_() {
        return this.weatherState;
    }
}
