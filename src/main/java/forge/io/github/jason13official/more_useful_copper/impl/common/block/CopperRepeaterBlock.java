/*
 * Copper repeater with a fixed weather state and a WATERLOGGED flag layered on RepeaterBlock. The
 * flag is set from the fluid at the placement position and read back by the neighbor and
 * fluid-state overrides. Use checks the oxidizer and scraper item tags, then
 * WaxableRegistry.tryWaxing. Only after that does it hand the click to RepeaterBlock, so the
 * parent's interaction still runs for items none of these claim.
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
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class CopperRepeaterBlock extends RepeaterBlock implements IOxidizableBlock, SimpleWaterloggedBlock {

    /**
     * Taken from BlockStateProperties, so this key is the same object the library's waterlogged
     * blocks use.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    private final WeatheringCopper.WeatherState weatherState;

    public CopperRepeaterBlock(Properties properties, WeatheringCopper.WeatherState oxidationLevel) {
        super(properties);
        // Builds on the current default state, so values the parent chose for its own properties
        // are kept and only WATERLOGGED is set to false.
        this.m_49959_(this.m_49966_().m_61124_(WATERLOGGED, Boolean.FALSE));
        this.weatherState = oxidationLevel;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // For example, placing where the fluid type is Fluids.f_76193_ yields a waterlogged
        // repeater; any other fluid type yields a dry one.
        return super.m_5573_(context).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                                  BlockPos pos, BlockPos neighborPos) {
        // Dry repeaters skip straight to the parent's neighbor handling; waterlogged ones first
        // pass their position, the fluid and its m_6718_ value for this level to m_186469_.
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
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        ItemStack itemStack = player.m_21120_(hand);
        // The oxidizer check applies only below OXIDIZED, so a fully oxidized repeater clicked
        // with an oxidizer item goes on to tryWaxing; scraper items always return PASS here.
        if (itemStack.m_204117_(ModItemTags.MANUAL_OXIDIZER) && weatherState != WeatheringCopper.WeatherState.OXIDIZED) {
            return InteractionResult.PASS;
        } else if (itemStack.m_204117_(ModItemTags.WAX_SCRAPER)) {
            return InteractionResult.PASS;
        }
        InteractionResult waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, itemStack);
        if (waxResult != null) return waxResult;

        // Reached only when tryWaxing returns null; unlike the copper torches, this falls back to
        // the parent's handling instead of returning PASS.
        return super.m_6227_(state, level, pos, player, hand, result);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Looks up only the block of the state, so all states of one repeater block answer alike.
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
