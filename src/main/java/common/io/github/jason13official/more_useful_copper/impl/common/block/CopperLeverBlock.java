/*
 * A lever block that also has a fixed copper weathering stage and can hold water. Placement, shape
 * updates and the reported fluid add the WATERLOGGED flag to the lever behaviour inherited from
 * the parent. A right-click first lets tagged oxidizer and scraper items act, then tries waxing,
 * and only then flips the lever through the parent. Random ticks go to m_220947_ while getNext
 * finds a later stage.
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
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class CopperLeverBlock extends LeverBlock implements IOxidizableBlock, SimpleWaterloggedBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Fixed for each block instance; m_6227_ checks it and m_142297_ returns it.
     */
    private final WeatheringCopper.WeatherState weatherState;

    public CopperLeverBlock(BlockBehaviour.Properties blockBehaviourProperties, WeatheringCopper.WeatherState weatherState) {
        super(blockBehaviourProperties);
        this.weatherState = weatherState;
        // Sets the three inherited properties and WATERLOGGED; setting WATERLOGGED works only
        // because m_7926_ adds it.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(f_54622_, false)
                .m_61124_(f_53179_, AttachFace.WALL)
                .m_61124_(WATERLOGGED, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The parent's properties must be kept, and WATERLOGGED is appended after them.
        super.m_7926_(builder);
        builder.m_61104_(WATERLOGGED);
    }

    public BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        FluidState fluidState = blockPlaceContext.m_43725_().m_6425_(blockPlaceContext.m_8083_());
        BlockState state = super.m_5573_(blockPlaceContext);
        // The parent can return null, for example when no valid attachment exists, so null is
        // passed on without adding the water flag.
        return state == null ? null : state.m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    public BlockState m_7417_(BlockState blockState, Direction direction, BlockState neighborState, LevelAccessor levelAccessor, BlockPos blockPos, BlockPos neighborPos) {
        if (blockState.m_61143_(WATERLOGGED)) {
            // While holding water, a tick is scheduled for that water with its own delay, so it
            // keeps reacting to neighbour changes.
            levelAccessor.m_186469_(blockPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(levelAccessor));
        }
        return super.m_7417_(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    public FluidState m_5888_(BlockState blockState) {
        // A waterlogged lever reports water; otherwise it reports the parent's fluid.
        return blockState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(blockState);
    }

    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {
        ItemStack stackInHand = player.m_21120_(interactionHand);
        // PASS leaves the oxidizer to the held item for every stage except OXIDIZED.
        if (stackInHand.m_204117_(ModItemTags.MANUAL_OXIDIZER) && weatherState != WeatheringCopper.WeatherState.OXIDIZED) {
            return InteractionResult.PASS;
        }

        // A scraper passes for every stage except UNAFFECTED; on an unaffected lever it falls
        // through to waxing and then to flipping the lever.
        if (stackInHand.m_204117_(ModItemTags.WAX_SCRAPER) && weatherState != WeatheringCopper.WeatherState.UNAFFECTED) {
            return InteractionResult.PASS;
        }

        InteractionResult waxResult = WaxableRegistry.tryWaxing(blockState, level, blockPos, player, stackInHand);
        // A null result means waxing did not apply, so the click reaches the parent's toggle.
        if (waxResult != null) {
            return waxResult;
        }

        return super.m_6227_(blockState, level, blockPos, player, interactionHand, blockHitResult);
    }

    public void m_213898_(BlockState blockState, ServerLevel serverLevel, BlockPos blockPos, RandomSource randomSource) {
        // Random ticks go straight to m_220947_.
        m_220947_(blockState, serverLevel, blockPos, randomSource);
    }

    public boolean m_6724_(BlockState state) {
        // True only while getNext finds a later stage, so the final stage stops random ticking.
        return IOxidizableBlock.getNext(state.m_60734_()).isPresent();
    }

    @Override
    public WeatheringCopper.WeatherState m_142297_() {
        return weatherState;
    }
}
