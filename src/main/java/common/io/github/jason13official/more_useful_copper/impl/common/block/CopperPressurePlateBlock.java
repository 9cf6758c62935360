/*
 * A weighted pressure plate that also has a fixed copper weathering stage and can hold water.
 * maxWeight and blockSetType go to the parent unchanged, and the weighing behaviour comes entirely
 * from the parent. Placement, shape updates and the reported fluid add a WATERLOGGED flag. A
 * right-click defers to tagged oxidizer and scraper items, then tries waxing, and then falls back
 * to the parent. Random ticks call m_220947_ only while a later stage exists.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block;

import common.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import common.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import common.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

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
    /**
     * Fixed for each block instance; both m_6227_ and m_142297_ read it.
     */
    private final WeatheringCopper.WeatherState weatherState;

    public CopperPressurePlateBlock(int maxWeight, BlockBehaviour.Properties properties, BlockSetType blockSetType, WeatheringCopper.WeatherState weatherState) {
        super(maxWeight, properties, blockSetType);
        this.weatherState = weatherState;
        // The default has a power level of 0 and no water, and WATERLOGGED is valid only because
        // m_7926_ declares it.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(BlockStateProperties.f_61426_, 0)
                .m_61124_(WATERLOGGED, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The parent's properties come first, so the power property stays declared alongside
        // WATERLOGGED.
        super.m_7926_(builder);
        builder.m_61104_(WATERLOGGED);
    }

    public BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        FluidState fluidState = blockPlaceContext.m_43725_().m_6425_(blockPlaceContext.m_8083_());
        // The parent's placement result is used without a null check. The water flag is true only
        // when the fluid at the position is exactly Fluids.f_76193_.
        return super.m_5573_(blockPlaceContext).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    public BlockState m_7417_(BlockState blockState, Direction direction, BlockState neighborState, LevelAccessor levelAccessor, BlockPos blockPos, BlockPos neighborPos) {
        if (blockState.m_61143_(WATERLOGGED)) {
            // While holding water, a tick is scheduled for that water with its own delay before
            // the parent's shape logic runs.
            levelAccessor.m_186469_(blockPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(levelAccessor));
        }
        return super.m_7417_(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    public FluidState m_5888_(BlockState blockState) {
        // A waterlogged plate reports water; otherwise it reports the parent's fluid.
        return blockState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(blockState);
    }

    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {
        ItemStack stackInHand = player.m_21120_(interactionHand);
        // Leave the manual oxidizer to the held item unless the block is already oxidized
        if (stackInHand.m_204117_(ModItemTags.MANUAL_OXIDIZER) && weatherState != WeatheringCopper.WeatherState.OXIDIZED) {
            return InteractionResult.PASS;
        }

        // Leave the wax scraper to the held item unless the block is unaffected
        if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER) && weatherState != WeatheringCopper.WeatherState.UNAFFECTED) {
            return InteractionResult.PASS;
        }

        // Reached for any item that did not pass above, including a scraper on an unaffected
        // plate.
        InteractionResult waxResult = WaxableRegistry.tryWaxing(blockState, level, blockPos, player, stackInHand);
        if (waxResult != null) {
            // A non-null result means waxing applied, and it ends the interaction.
            return waxResult;
        }

        // Otherwise the parent handles the click unchanged.
        return super.m_6227_(blockState, level, blockPos, player, interactionHand, blockHitResult);
    }

    public void m_213898_(BlockState blockState, ServerLevel serverLevel, BlockPos blockPos, RandomSource randomSource) {
        // Random ticks go straight to m_220947_.
        m_220947_(blockState, serverLevel, blockPos, randomSource);
    }

    public boolean m_6724_(BlockState state) {
        // True only while getNext finds a later stage, so fully oxidized plates stop random
        // ticking.
        return IOxidizableBlock.getNext(state.m_60734_()).isPresent();
    }

    @Override
    public WeatheringCopper.WeatherState m_142297_() {
        // Reports the stage fixed at construction.
        return weatherState;
    }
}
