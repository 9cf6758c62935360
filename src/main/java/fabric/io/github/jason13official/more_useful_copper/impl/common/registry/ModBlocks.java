/*
 * Creates and registers every block of the mod as static fields under MoreUsefulCopper.MOD_ID, so
 * loading the class performs registration in field order. Each copper family gets four weathering
 * variants, tagged class_5811 field_28704 to field_28707 in that order, plus a waxed variant built
 * without one. WEATHERING_STAGES and WAXED_FORMS then group those same instances. Settings come
 * from two helpers: noCollision adds method_9634 to method_9637 settings, and collision uses them
 * plain.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.registry;

import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopper;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.CopperButtonBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.CopperChainBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.CopperComparatorBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.CopperLeverBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.CopperPressurePlateBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.CopperRedstoneTorchBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.CopperWallRedstoneTorchBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.GardenStakeBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.WaxedButtonBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.WaxedChainBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.WaxedComparatorBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.WaxedLeverBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.WaxedPressurePlateBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.WaxedRedstoneTorchBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.WaxedWallRedstoneTorchBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone.SparkstoneRelayBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone.SparkstoneTorchBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone.SparkstoneWallTorchBlock;

import java.util.List;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5955.class_5811;
import net.minecraft.class_7923;
import net.minecraft.class_8177;

/**
 * Every weathering stage of each copper block, its waxed form, the sparkstone blocks and the garden
 * stake.
 */
public final class ModBlocks {
    /**
     * Levers follow the order every copper family below shares: unaffected, exposed, weathered and
     * oxidized, each differing only in its class_5811 value, then a waxed variant.
     * WEATHERING_STAGES and WAXED_FORMS read these fields during the same static initialization,
     * so the fields must stay declared above those two collections. A field moved below would
     * still be null when read there, and List.of or Map.of would throw on it.
     */
    public static final class_2248 COPPER_LEVER = register("copper_lever", new CopperLeverBlock(noCollision(), class_5811.field_28704));
    public static final class_2248 EXPOSED_COPPER_LEVER = register("exposed_copper_lever", new CopperLeverBlock(noCollision(), class_5811.field_28705));
    public static final class_2248 WEATHERED_COPPER_LEVER = register("weathered_copper_lever", new CopperLeverBlock(noCollision(), class_5811.field_28706));
    public static final class_2248 OXIDIZED_COPPER_LEVER = register("oxidized_copper_lever", new CopperLeverBlock(noCollision(), class_5811.field_28707));
    public static final class_2248 WAXED_COPPER_LEVER = register("waxed_copper_lever", new WaxedLeverBlock(noCollision()));

    /**
     * Buttons add class_8177.field_42819, a pressed-ticks constant from CopperButtonBlock chosen
     * per stage, and true. The waxed button uses UNAFFECTED_PRESSED_TICKS, the same value as
     * COPPER_BUTTON, which is the only button WAXED_FORMS maps to it.
     */
    public static final class_2248 COPPER_BUTTON = register("copper_button", new CopperButtonBlock(noCollision(), class_5811.field_28704, class_8177.field_42819, CopperButtonBlock.UNAFFECTED_PRESSED_TICKS, true));
    public static final class_2248 EXPOSED_COPPER_BUTTON = register("exposed_copper_button", new CopperButtonBlock(noCollision(), class_5811.field_28705, class_8177.field_42819, CopperButtonBlock.EXPOSED_PRESSED_TICKS, true));
    public static final class_2248 WEATHERED_COPPER_BUTTON = register("weathered_copper_button", new CopperButtonBlock(noCollision(), class_5811.field_28706, class_8177.field_42819, CopperButtonBlock.WEATHERED_PRESSED_TICKS, true));
    public static final class_2248 OXIDIZED_COPPER_BUTTON = register("oxidized_copper_button", new CopperButtonBlock(noCollision(), class_5811.field_28707, class_8177.field_42819, CopperButtonBlock.OXIDIZED_PRESSED_TICKS, true));
    public static final class_2248 WAXED_COPPER_BUTTON = register("waxed_copper_button", new WaxedButtonBlock(noCollision(), class_8177.field_42819, CopperButtonBlock.UNAFFECTED_PRESSED_TICKS, true));

    /**
     * Chains are the first family built with collision(), so their settings skip method_9634.
     */
    public static final class_2248 COPPER_CHAIN = register("copper_chain", new CopperChainBlock(collision(), class_5811.field_28704));
    public static final class_2248 EXPOSED_COPPER_CHAIN = register("exposed_copper_chain", new CopperChainBlock(collision(), class_5811.field_28705));
    public static final class_2248 WEATHERED_COPPER_CHAIN = register("weathered_copper_chain", new CopperChainBlock(collision(), class_5811.field_28706));
    public static final class_2248 OXIDIZED_COPPER_CHAIN = register("oxidized_copper_chain", new CopperChainBlock(collision(), class_5811.field_28707));
    public static final class_2248 WAXED_COPPER_CHAIN = register("waxed_copper_chain", new WaxedChainBlock(collision()));

    /**
     * Every pressure plate, waxed included, passes 15 as its first argument plus
     * class_8177.field_42819; only the class_5811 value changes between stages.
     */
    public static final class_2248 COPPER_PRESSURE_PLATE = register("copper_pressure_plate", new CopperPressurePlateBlock(15, noCollision(), class_8177.field_42819, class_5811.field_28704));
    public static final class_2248 EXPOSED_COPPER_PRESSURE_PLATE = register("exposed_copper_pressure_plate", new CopperPressurePlateBlock(15, noCollision(), class_8177.field_42819, class_5811.field_28705));
    public static final class_2248 WEATHERED_COPPER_PRESSURE_PLATE = register("weathered_copper_pressure_plate", new CopperPressurePlateBlock(15, noCollision(), class_8177.field_42819, class_5811.field_28706));
    public static final class_2248 OXIDIZED_COPPER_PRESSURE_PLATE = register("oxidized_copper_pressure_plate", new CopperPressurePlateBlock(15, noCollision(), class_8177.field_42819, class_5811.field_28707));
    public static final class_2248 WAXED_COPPER_PRESSURE_PLATE = register("waxed_copper_pressure_plate", new WaxedPressurePlateBlock(15, noCollision(), class_8177.field_42819));

    /**
     * Standing torches. The waxed one is WaxedRedstoneTorchBlock, which adds a WATERLOGGED flag
     * that starts false and passes on every click.
     */
    public static final class_2248 COPPER_REDSTONE_TORCH = register("copper_redstone_torch", new CopperRedstoneTorchBlock(noCollision(), class_5811.field_28704));
    public static final class_2248 EXPOSED_COPPER_REDSTONE_TORCH = register("exposed_copper_redstone_torch", new CopperRedstoneTorchBlock(noCollision(), class_5811.field_28705));
    public static final class_2248 WEATHERED_COPPER_REDSTONE_TORCH = register("weathered_copper_redstone_torch", new CopperRedstoneTorchBlock(noCollision(), class_5811.field_28706));
    public static final class_2248 OXIDIZED_COPPER_REDSTONE_TORCH = register("oxidized_copper_redstone_torch", new CopperRedstoneTorchBlock(noCollision(), class_5811.field_28707));
    public static final class_2248 WAXED_COPPER_REDSTONE_TORCH = register("waxed_copper_redstone_torch", new WaxedRedstoneTorchBlock(noCollision()));

    /**
     * Wall torches mirror the standing family one for one. Each family keeps its own row in
     * WEATHERING_STAGES and its own WAXED_FORMS pair, so stepping a wall torch never yields a
     * standing one.
     */
    public static final class_2248 COPPER_WALL_REDSTONE_TORCH = register("copper_wall_redstone_torch", new CopperWallRedstoneTorchBlock(noCollision(), class_5811.field_28704));
    public static final class_2248 EXPOSED_COPPER_WALL_REDSTONE_TORCH = register("exposed_copper_wall_redstone_torch", new CopperWallRedstoneTorchBlock(noCollision(), class_5811.field_28705));
    public static final class_2248 WEATHERED_COPPER_WALL_REDSTONE_TORCH = register("weathered_copper_wall_redstone_torch", new CopperWallRedstoneTorchBlock(noCollision(), class_5811.field_28706));
    public static final class_2248 OXIDIZED_COPPER_WALL_REDSTONE_TORCH = register("oxidized_copper_wall_redstone_torch", new CopperWallRedstoneTorchBlock(noCollision(), class_5811.field_28707));
    public static final class_2248 WAXED_COPPER_WALL_REDSTONE_TORCH = register("waxed_copper_wall_redstone_torch", new WaxedWallRedstoneTorchBlock(noCollision()));

    /**
     * Comparators use collision() like chains. Each stage is a separate block instance, so
     * changing stage replaces the block, as the spray bottle does through method_8652, rather than
     * changing a property.
     */
    public static final class_2248 COPPER_COMPARATOR = register("copper_comparator", new CopperComparatorBlock(collision(), class_5811.field_28704));
    public static final class_2248 EXPOSED_COPPER_COMPARATOR = register("exposed_copper_comparator", new CopperComparatorBlock(collision(), class_5811.field_28705));
    public static final class_2248 WEATHERED_COPPER_COMPARATOR = register("weathered_copper_comparator", new CopperComparatorBlock(collision(), class_5811.field_28706));
    public static final class_2248 OXIDIZED_COPPER_COMPARATOR = register("oxidized_copper_comparator", new CopperComparatorBlock(collision(), class_5811.field_28707));
    public static final class_2248 WAXED_COPPER_COMPARATOR = register("waxed_copper_comparator", new WaxedComparatorBlock(collision()));

    /**
     * The three sparkstone blocks have a single variant each and appear in neither
     * WEATHERING_STAGES nor WAXED_FORMS.
     */
    public static final class_2248 SPARKSTONE_TORCH = register("sparkstone_torch", new SparkstoneTorchBlock(noCollision()));
    public static final class_2248 SPARKSTONE_WALL_TORCH = register("sparkstone_wall_torch", new SparkstoneWallTorchBlock(noCollision()));
    public static final class_2248 SPARKSTONE_RELAY = register("sparkstone_relay", new SparkstoneRelayBlock(collision()));

    /**
     * The garden stake is also outside both groupings. GardenStakeBlock starts with LIT false, and
     * its method_9542 returns LIT. WAXED_FORMS below uses Map.of, which takes at most ten pairs;
     * it holds seven.
     */
    public static final class_2248 GARDEN_STAKE = register("garden_stake", new GardenStakeBlock(collision()));

    /**
     * Each block's stages from unaffected to oxidized, read by IOxidizableBlock.
     */
    public static final List<class_2248[]> WEATHERING_STAGES = List.of(
            new class_2248[]{COPPER_LEVER, EXPOSED_COPPER_LEVER, WEATHERED_COPPER_LEVER, OXIDIZED_COPPER_LEVER},
            new class_2248[]{COPPER_BUTTON, EXPOSED_COPPER_BUTTON, WEATHERED_COPPER_BUTTON, OXIDIZED_COPPER_BUTTON},
            new class_2248[]{COPPER_CHAIN, EXPOSED_COPPER_CHAIN, WEATHERED_COPPER_CHAIN, OXIDIZED_COPPER_CHAIN},
            new class_2248[]{COPPER_PRESSURE_PLATE, EXPOSED_COPPER_PRESSURE_PLATE, WEATHERED_COPPER_PRESSURE_PLATE, OXIDIZED_COPPER_PRESSURE_PLATE},
            new class_2248[]{COPPER_REDSTONE_TORCH, EXPOSED_COPPER_REDSTONE_TORCH, WEATHERED_COPPER_REDSTONE_TORCH, OXIDIZED_COPPER_REDSTONE_TORCH},
            new class_2248[]{COPPER_WALL_REDSTONE_TORCH, EXPOSED_COPPER_WALL_REDSTONE_TORCH, WEATHERED_COPPER_WALL_REDSTONE_TORCH, OXIDIZED_COPPER_WALL_REDSTONE_TORCH},
            new class_2248[]{COPPER_COMPARATOR, EXPOSED_COPPER_COMPARATOR, WEATHERED_COPPER_COMPARATOR, OXIDIZED_COPPER_COMPARATOR});

    /**
     * Unaffected block to its waxed form, read by WaxableRegistry.
     */
    public static final Map<class_2248, class_2248> WAXED_FORMS = Map.of(
            COPPER_LEVER, WAXED_COPPER_LEVER,
            COPPER_BUTTON, WAXED_COPPER_BUTTON,
            COPPER_CHAIN, WAXED_COPPER_CHAIN,
            COPPER_PRESSURE_PLATE, WAXED_COPPER_PRESSURE_PLATE,
            COPPER_REDSTONE_TORCH, WAXED_COPPER_REDSTONE_TORCH,
            COPPER_WALL_REDSTONE_TORCH, WAXED_COPPER_WALL_REDSTONE_TORCH,
            COPPER_COMPARATOR, WAXED_COPPER_COMPARATOR);

    /**
     * Private and empty, since the class only holds static fields and helpers.
     */
    private ModBlocks() {
    }

    /**
     * Loading this class registers the blocks.
     */
    public static void init() {
    }

    /**
     * Settings for blocks without collision: method_9637 followed by method_9634. Each field calls
     * this helper itself, so ModBlocks stores no settings object shared between fields.
     */
    private static class_4970.class_2251 noCollision() {
        return class_4970.class_2251.method_9637().method_9634();
    }

    /**
     * Plain method_9637 settings, used by chains, comparators, the sparkstone relay and the garden
     * stake.
     */
    private static class_4970.class_2251 collision() {
        return class_4970.class_2251.method_9637();
    }

    /**
     * Registers the block into class_7923.field_41175 under MOD_ID and the given name, and returns
     * what method_10230 returns, which each field stores. Every name above differs, so each block
     * gets its own id.
     */
    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(MoreUsefulCopper.MOD_ID, name), block);
    }
}
