/*
 * Wall-mounted copper redstone torch with a fixed weather state and a WATERLOGGED flag added to
 * RedstoneWallTorchBlock. Placement asks the parent for a state first and adds the flag only when
 * the parent produced one. The neighbor and fluid-state overrides then read the flag. Use goes
 * through the oxidizer and scraper tag checks and WaxableRegistry.tryWaxing, and ends in PASS when
 * none of them acts.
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
import net.minecraft.world.level.block.RedstoneWallTorchBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class CopperWallRedstoneTorchBlock extends RedstoneWallTorchBlock implements IOxidizableBlock, SimpleWaterloggedBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Fixed per instance and reported by m_142297_, so each weather stage is a separate block.
     */
    private final WeatheringCopper.WeatherState weatherState;

    public CopperWallRedstoneTorchBlock(Properties properties, WeatheringCopper.WeatherState oxidationLevel) {
        super(properties);
        this.weatherState = oxidationLevel;
        // States not built through placement start with WATERLOGGED false.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(WATERLOGGED);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // The parent builds the state first; a null from it is passed on unchanged, so the fluid
        // lookup is skipped and WATERLOGGED is never set on a missing result.
        BlockState blockState = super.m_5573_(context);
        if (blockState == null) return null;

        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // True only when the fluid type at the context position is Fluids.f_76193_.
        return blockState.m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public BlockState m_7417_(BlockState blockState, Direction direction, BlockState neighborState, LevelAccessor levelAccessor,
                                  BlockPos blockPos, BlockPos neighborPos) {
        // A waterlogged torch passes its position, the fluid and that fluid's m_6718_ value for
        // this level to m_186469_ before the parent handles the neighbor change; the parent's
        // result is returned as is.
        if (blockState.m_61143_(WATERLOGGED)) {
            levelAccessor.m_186469_(blockPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(levelAccessor));
        }
        return super.m_7417_(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState blockState) {
        // Waterlogged torches report the fluid's m_76068_(false) state; dry ones defer to the
        // parent.
        return blockState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(blockState);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
                                 BlockHitResult hit) {
        ItemStack itemStack = player.m_21120_(hand);
        // Checked in order: an oxidizer below OXIDIZED, then any scraper, both return PASS without
        // trying wax; everything else, including an oxidizer on an OXIDIZED torch, reaches
        // tryWaxing.
        if (itemStack.m_204117_(ModItemTags.MANUAL_OXIDIZER) && weatherState != WeatheringCopper.WeatherState.OXIDIZED) {
            return InteractionResult.PASS;
        } else if (itemStack.m_204117_(ModItemTags.WAX_SCRAPER)) {
            return InteractionResult.PASS;
        }
        InteractionResult result = WaxableRegistry.tryWaxing(state, level, pos, player, itemStack);
        if (result != null) {
            return result;
        }
        // When tryWaxing returns null the click passes; the parent's use handling is not
        // consulted.
        return InteractionResult.PASS;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Keyed only on the block of the state, not on its properties.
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
