/*
 * Builds every block of the mod as a static constant and records each one under its id in BLOCKS
 * through register, in declaration order. Each block gets its properties from a fresh call to
 * solid() or noCollision(). WALL_FORMS then pairs each standing torch with its wall form for the
 * item code. Java runs static initialisers top to bottom, so BLOCKS and COPPER_SET must stay above
 * the first register call and WALL_FORMS below the last one.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.registry;

import forge.io.github.jason13official.more_useful_copper.impl.common.block.*;
import forge.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone.SparkstoneRelayBlock;
import forge.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone.SparkstoneTorchBlock;
import forge.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone.SparkstoneWallTorchBlock;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Every block of the mod, one per weathering stage, with its waxed form. The @Mod class registers
 * BLOCKS under their ids.
 */
public class ModBlocks {
    /**
     * Insertion-ordered, so iterating it, as ModItems does, visits blocks in the order they are
     * declared here. A second register with the same id would overwrite the first entry, while
     * both constants would still hold their own block.
     */
    public static final Map<String, Block> BLOCKS = new LinkedHashMap<>();

    /**
     * Shared by every button and pressure plate, waxed ones included. It is declared above them
     * because static fields initialise in textual order, and those constructors would otherwise
     * receive null.
     */
    public static final BlockSetType COPPER_SET = BlockSetType.m_272115_(new BlockSetType("copper"));
    // One entity on a plate gives 1, fifteen or more give the full 15.
    public static final int PLATE_MAX_WEIGHT = 15;

    /**
     * The four lever rows differ only in the weather stage they pass; all use no-collision
     * properties.
     */
    public static final Block COPPER_LEVER = register("copper_lever", new CopperLeverBlock(noCollision(), WeatheringCopper.WeatherState.UNAFFECTED));
    public static final Block EXPOSED_COPPER_LEVER = register("exposed_copper_lever", new CopperLeverBlock(noCollision(), WeatheringCopper.WeatherState.EXPOSED));
    public static final Block WEATHERED_COPPER_LEVER = register("weathered_copper_lever", new CopperLeverBlock(noCollision(), WeatheringCopper.WeatherState.WEATHERED));
    public static final Block OXIDIZED_COPPER_LEVER = register("oxidized_copper_lever", new CopperLeverBlock(noCollision(), WeatheringCopper.WeatherState.OXIDIZED));
    /**
     * The waxed forms of the lever, button, chain, plate, repeater, comparator and both torch
     * shapes are one block each, built without a stage argument. The redstone dust further down is
     * different: it has four waxed blocks.
     */
    public static final Block WAXED_COPPER_LEVER = register("waxed_copper_lever", new WaxedLeverBlock(noCollision()));
    /**
     * Each button stage takes its own pressed-time constant from CopperButtonBlock, and all of
     * them pass the same COPPER_SET and true.
     */
    public static final Block COPPER_BUTTON = register("copper_button", new CopperButtonBlock(noCollision(), WeatheringCopper.WeatherState.UNAFFECTED, COPPER_SET, CopperButtonBlock.UNAFFECTED_PRESSED_TICKS, true));
    public static final Block EXPOSED_COPPER_BUTTON = register("exposed_copper_button", new CopperButtonBlock(noCollision(), WeatheringCopper.WeatherState.EXPOSED, COPPER_SET, CopperButtonBlock.EXPOSED_PRESSED_TICKS, true));
    public static final Block WEATHERED_COPPER_BUTTON = register("weathered_copper_button", new CopperButtonBlock(noCollision(), WeatheringCopper.WeatherState.WEATHERED, COPPER_SET, CopperButtonBlock.WEATHERED_PRESSED_TICKS, true));
    public static final Block OXIDIZED_COPPER_BUTTON = register("oxidized_copper_button", new CopperButtonBlock(noCollision(), WeatheringCopper.WeatherState.OXIDIZED, COPPER_SET, CopperButtonBlock.OXIDIZED_PRESSED_TICKS, true));
    /**
     * The single waxed button reuses the unaffected stage's pressed time.
     */
    public static final Block WAXED_COPPER_BUTTON = register("waxed_copper_button", new WaxedButtonBlock(noCollision(), COPPER_SET, CopperButtonBlock.UNAFFECTED_PRESSED_TICKS, true));
    /**
     * Chains, repeaters and comparators use solid(), which leaves out the extra m_60910_() call
     * that noCollision() adds.
     */
    public static final Block COPPER_CHAIN = register("copper_chain", new CopperChainBlock(solid(), WeatheringCopper.WeatherState.UNAFFECTED));
    public static final Block EXPOSED_COPPER_CHAIN = register("exposed_copper_chain", new CopperChainBlock(solid(), WeatheringCopper.WeatherState.EXPOSED));
    public static final Block WEATHERED_COPPER_CHAIN = register("weathered_copper_chain", new CopperChainBlock(solid(), WeatheringCopper.WeatherState.WEATHERED));
    public static final Block OXIDIZED_COPPER_CHAIN = register("oxidized_copper_chain", new CopperChainBlock(solid(), WeatheringCopper.WeatherState.OXIDIZED));
    public static final Block WAXED_COPPER_CHAIN = register("waxed_copper_chain", new WaxedChainBlock(solid()));
    /**
     * Every stage's plate, and the waxed one, gets the same PLATE_MAX_WEIGHT argument.
     */
    public static final Block COPPER_PRESSURE_PLATE = register("copper_pressure_plate", new CopperPressurePlateBlock(PLATE_MAX_WEIGHT, noCollision(), COPPER_SET, WeatheringCopper.WeatherState.UNAFFECTED));
    public static final Block EXPOSED_COPPER_PRESSURE_PLATE = register("exposed_copper_pressure_plate", new CopperPressurePlateBlock(PLATE_MAX_WEIGHT, noCollision(), COPPER_SET, WeatheringCopper.WeatherState.EXPOSED));
    public static final Block WEATHERED_COPPER_PRESSURE_PLATE = register("weathered_copper_pressure_plate", new CopperPressurePlateBlock(PLATE_MAX_WEIGHT, noCollision(), COPPER_SET, WeatheringCopper.WeatherState.WEATHERED));
    public static final Block OXIDIZED_COPPER_PRESSURE_PLATE = register("oxidized_copper_pressure_plate", new CopperPressurePlateBlock(PLATE_MAX_WEIGHT, noCollision(), COPPER_SET, WeatheringCopper.WeatherState.OXIDIZED));
    public static final Block WAXED_COPPER_PRESSURE_PLATE = register("waxed_copper_pressure_plate", new WaxedPressurePlateBlock(PLATE_MAX_WEIGHT, noCollision(), COPPER_SET));
    public static final Block COPPER_REPEATER = register("copper_repeater", new CopperRepeaterBlock(solid(), WeatheringCopper.WeatherState.UNAFFECTED));
    public static final Block EXPOSED_COPPER_REPEATER = register("exposed_copper_repeater", new CopperRepeaterBlock(solid(), WeatheringCopper.WeatherState.EXPOSED));
    public static final Block WEATHERED_COPPER_REPEATER = register("weathered_copper_repeater", new CopperRepeaterBlock(solid(), WeatheringCopper.WeatherState.WEATHERED));
    public static final Block OXIDIZED_COPPER_REPEATER = register("oxidized_copper_repeater", new CopperRepeaterBlock(solid(), WeatheringCopper.WeatherState.OXIDIZED));
    public static final Block WAXED_COPPER_REPEATER = register("waxed_copper_repeater", new WaxedRepeaterBlock(solid()));
    /**
     * These five comparator blocks must also be listed in ModTiles.COPPER_COMPARATOR, whose valid
     * blocks are exactly these five, so a new comparator block needs adding there too.
     */
    public static final Block COPPER_COMPARATOR = register("copper_comparator", new CopperComparatorBlock(solid(), WeatheringCopper.WeatherState.UNAFFECTED));
    public static final Block EXPOSED_COPPER_COMPARATOR = register("exposed_copper_comparator", new CopperComparatorBlock(solid(), WeatheringCopper.WeatherState.EXPOSED));
    public static final Block WEATHERED_COPPER_COMPARATOR = register("weathered_copper_comparator", new CopperComparatorBlock(solid(), WeatheringCopper.WeatherState.WEATHERED));
    public static final Block OXIDIZED_COPPER_COMPARATOR = register("oxidized_copper_comparator", new CopperComparatorBlock(solid(), WeatheringCopper.WeatherState.OXIDIZED));
    public static final Block WAXED_COPPER_COMPARATOR = register("waxed_copper_comparator", new WaxedComparatorBlock(solid()));
    /**
     * Standing torches are separate blocks per stage. Each one is a key of WALL_FORMS, which
     * ModItems uses to build one item that places both shapes.
     */
    public static final Block COPPER_REDSTONE_TORCH = register("copper_redstone_torch", new CopperRedstoneTorchBlock(noCollision(), WeatheringCopper.WeatherState.UNAFFECTED));
    public static final Block EXPOSED_COPPER_REDSTONE_TORCH = register("exposed_copper_redstone_torch", new CopperRedstoneTorchBlock(noCollision(), WeatheringCopper.WeatherState.EXPOSED));
    public static final Block WEATHERED_COPPER_REDSTONE_TORCH = register("weathered_copper_redstone_torch", new CopperRedstoneTorchBlock(noCollision(), WeatheringCopper.WeatherState.WEATHERED));
    public static final Block OXIDIZED_COPPER_REDSTONE_TORCH = register("oxidized_copper_redstone_torch", new CopperRedstoneTorchBlock(noCollision(), WeatheringCopper.WeatherState.OXIDIZED));
    public static final Block WAXED_COPPER_REDSTONE_TORCH = register("waxed_copper_redstone_torch", new WaxedRedstoneTorchBlock(noCollision()));
    /**
     * Wall torches are WALL_FORMS values, so ModItems registers no item under their ids.
     */
    public static final Block COPPER_REDSTONE_WALL_TORCH = register("copper_redstone_wall_torch", new CopperWallRedstoneTorchBlock(noCollision(), WeatheringCopper.WeatherState.UNAFFECTED));
    public static final Block EXPOSED_COPPER_REDSTONE_WALL_TORCH = register("exposed_copper_redstone_wall_torch", new CopperWallRedstoneTorchBlock(noCollision(), WeatheringCopper.WeatherState.EXPOSED));
    public static final Block WEATHERED_COPPER_REDSTONE_WALL_TORCH = register("weathered_copper_redstone_wall_torch", new CopperWallRedstoneTorchBlock(noCollision(), WeatheringCopper.WeatherState.WEATHERED));
    public static final Block OXIDIZED_COPPER_REDSTONE_WALL_TORCH = register("oxidized_copper_redstone_wall_torch", new CopperWallRedstoneTorchBlock(noCollision(), WeatheringCopper.WeatherState.OXIDIZED));
    public static final Block WAXED_COPPER_REDSTONE_WALL_TORCH = register("waxed_copper_redstone_wall_torch", new WaxedWallRedstoneTorchBlock(noCollision()));
    /**
     * Redstone dust is the one device whose waxed form keeps a stage: WaxedRedstoneDustBlock
     * receives each of the four stages, giving eight dust blocks in all.
     */
    public static final Block COPPER_REDSTONE_DUST = register("copper_redstone_dust", new CopperRedstoneDustBlock(noCollision(), WeatheringCopper.WeatherState.UNAFFECTED));
    public static final Block EXPOSED_COPPER_REDSTONE_DUST = register("exposed_copper_redstone_dust", new CopperRedstoneDustBlock(noCollision(), WeatheringCopper.WeatherState.EXPOSED));
    public static final Block WEATHERED_COPPER_REDSTONE_DUST = register("weathered_copper_redstone_dust", new CopperRedstoneDustBlock(noCollision(), WeatheringCopper.WeatherState.WEATHERED));
    public static final Block OXIDIZED_COPPER_REDSTONE_DUST = register("oxidized_copper_redstone_dust", new CopperRedstoneDustBlock(noCollision(), WeatheringCopper.WeatherState.OXIDIZED));
    public static final Block WAXED_COPPER_REDSTONE_DUST = register("waxed_copper_redstone_dust", new WaxedRedstoneDustBlock(noCollision(), WeatheringCopper.WeatherState.UNAFFECTED));
    public static final Block WAXED_EXPOSED_COPPER_REDSTONE_DUST = register("waxed_exposed_copper_redstone_dust", new WaxedRedstoneDustBlock(noCollision(), WeatheringCopper.WeatherState.EXPOSED));
    public static final Block WAXED_WEATHERED_COPPER_REDSTONE_DUST = register("waxed_weathered_copper_redstone_dust", new WaxedRedstoneDustBlock(noCollision(), WeatheringCopper.WeatherState.WEATHERED));
    public static final Block WAXED_OXIDIZED_COPPER_REDSTONE_DUST = register("waxed_oxidized_copper_redstone_dust", new WaxedRedstoneDustBlock(noCollision(), WeatheringCopper.WeatherState.OXIDIZED));
    /**
     * The bell takes no stage argument; the tests read its stage from the
     * CopperBellBlock.OXIDIZATION state property instead.
     */
    public static final Block COPPER_BELL = register("copper_bell", new CopperBellBlock(solid()));
    public static final Block GARDEN_STAKE = register("garden_stake", new GardenStakeBlock(solid()));
    /**
     * The sparkstone torch pair is the sixth WALL_FORMS entry. The relay is not in WALL_FORMS, so
     * it gets a plain BlockItem.
     */
    public static final Block SPARKSTONE_TORCH = register("sparkstone_torch", new SparkstoneTorchBlock(noCollision()));
    public static final Block SPARKSTONE_WALL_TORCH = register("sparkstone_wall_torch", new SparkstoneWallTorchBlock(noCollision()));
    /**
     * Last registration. WALL_FORMS must come after it because Map.of throws on null keys or
     * values, so every torch constant must already be set. Map.of also throws on a duplicate key,
     * so each standing torch may appear only once.
     */
    public static final Block SPARKSTONE_RELAY = register("sparkstone_relay", new SparkstoneRelayBlock(noCollision()));

    /**
     * Standing torches and the wall torch their item places against a wall.
     */
    public static final Map<Block, Block> WALL_FORMS = Map.of(
            COPPER_REDSTONE_TORCH, COPPER_REDSTONE_WALL_TORCH,
            EXPOSED_COPPER_REDSTONE_TORCH, EXPOSED_COPPER_REDSTONE_WALL_TORCH,
            WEATHERED_COPPER_REDSTONE_TORCH, WEATHERED_COPPER_REDSTONE_WALL_TORCH,
            OXIDIZED_COPPER_REDSTONE_TORCH, OXIDIZED_COPPER_REDSTONE_WALL_TORCH,
            WAXED_COPPER_REDSTONE_TORCH, WAXED_COPPER_REDSTONE_WALL_TORCH,
            SPARKSTONE_TORCH, SPARKSTONE_WALL_TORCH);

    /**
     * Called afresh for each block constructor rather than stored in a field.
     */
    private static BlockBehaviour.Properties solid() {
        return BlockBehaviour.Properties.m_284310_();
    }

    /**
     * Starts the same way as solid() and adds m_60910_(). It is used by levers, buttons, plates,
     * torches, dust and the sparkstone blocks.
     */
    private static BlockBehaviour.Properties noCollision() {
        return BlockBehaviour.Properties.m_284310_().m_60910_();
    }

    /**
     * Returns its argument, so each constant is declared and recorded in one expression. BLOCKS
     * must already exist when the first constant calls this.
     */
    private static Block register(String id, Block block) {
        BLOCKS.put(id, block);
        return block;
    }
}
