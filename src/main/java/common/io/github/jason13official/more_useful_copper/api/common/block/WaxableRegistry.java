package common.io.github.jason13official.more_useful_copper.api.common.block;

import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;

import java.util.Map;

import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * The mod's waxed forms: honeycomb turns a block into its waxed form, the wax scraper turns it back.
 */
public class WaxableRegistry {
    /**
     * Every block has a waxed form only at its unaffected stage, except redstone dust, which has
     * one at all four stages. The builder throws on a repeated key or value, so each waxed block
     * maps back to exactly one block.
     */
    public static final BiMap<Block, Block> WAX_ON_BY_BLOCK = ImmutableBiMap.<Block, Block>builder()
            .put(ModBlocks.COPPER_LEVER, ModBlocks.WAXED_COPPER_LEVER)
            .put(ModBlocks.COPPER_BUTTON, ModBlocks.WAXED_COPPER_BUTTON)
            .put(ModBlocks.COPPER_CHAIN, ModBlocks.WAXED_COPPER_CHAIN)
            .put(ModBlocks.COPPER_PRESSURE_PLATE, ModBlocks.WAXED_COPPER_PRESSURE_PLATE)
            .put(ModBlocks.COPPER_REPEATER, ModBlocks.WAXED_COPPER_REPEATER)
            .put(ModBlocks.COPPER_COMPARATOR, ModBlocks.WAXED_COPPER_COMPARATOR)
            .put(ModBlocks.COPPER_REDSTONE_TORCH, ModBlocks.WAXED_COPPER_REDSTONE_TORCH)
            .put(ModBlocks.COPPER_REDSTONE_WALL_TORCH, ModBlocks.WAXED_COPPER_REDSTONE_WALL_TORCH)
            .put(ModBlocks.COPPER_REDSTONE_DUST, ModBlocks.WAXED_COPPER_REDSTONE_DUST)
            .put(ModBlocks.EXPOSED_COPPER_REDSTONE_DUST, ModBlocks.WAXED_EXPOSED_COPPER_REDSTONE_DUST)
            .put(ModBlocks.WEATHERED_COPPER_REDSTONE_DUST, ModBlocks.WAXED_WEATHERED_COPPER_REDSTONE_DUST)
            .put(ModBlocks.OXIDIZED_COPPER_REDSTONE_DUST, ModBlocks.WAXED_OXIDIZED_COPPER_REDSTONE_DUST)
            .build();
    /**
     * The same pairs read from waxed to unwaxed, used when wax is scraped off.
     */
    public static final Map<Block, Block> WAX_OFF_BY_BLOCK = WAX_ON_BY_BLOCK.inverse();

    /**
     * Waxes the block when the stack is honeycomb and the block has a waxed form; null when the
     * click is not a waxing, so the caller goes on with its own use.
     */
    public static InteractionResult tryWaxing(BlockState state, Level level, BlockPos pos, Player player, ItemStack stack) {
        // Null for a block that has no waxed form, and also when the stack is anything other than
        // honeycomb.
        Block waxed = WAX_ON_BY_BLOCK.get(state.m_60734_());
        if (waxed == null || !stack.m_150930_(Items.f_42784_)) {
            return null;
        }
        // Only the server changes the block and uses up honeycomb. The client just reports the
        // result.
        if (!level.f_46443_) {
            // The waxed block takes over every property it shares with the unwaxed one.
            BlockState waxedState = waxed.m_152465_(state);
            level.m_7731_(pos, waxedState, 11);
            level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, waxedState));
            level.m_5898_(player, 3003, pos, 0);
            // A player who builds instantly keeps the honeycomb.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        // The result differs by side, through the level's client-side flag.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
