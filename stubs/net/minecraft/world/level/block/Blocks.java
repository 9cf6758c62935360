// Stand-in for Minecraft 1.20.1's Blocks (the host; not available here): the few vanilla blocks the mod and its jobs touch.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    /**
     * These properties set at most one or two flags. Vanilla also gives these blocks strength,
     * sound, map colour, tool needs and random ticking, so hardness and drops differ.
     */
    public static final Block f_50016_ = register("air", new AirBlock(Properties.m_284310_().m_280170_().m_60910_()));
    public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_()));
    public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, Properties.m_284310_().m_280170_().m_60910_()));
    public static final Block f_50061_ = register("dispenser", new DispenserBlock(Properties.m_284310_()));
    public static final Block f_50092_ = register("wheat", new CropBlock(Properties.m_284310_().m_60910_()));
    public static final Block f_50262_ = register("cocoa", new CocoaBlock(Properties.m_284310_().m_60910_()));
    public static final Block f_152501_ = register("oxidized_copper", new WeatheringCopperFullBlock(WeatheringCopper.WeatherState.OXIDIZED, Properties.m_284310_()));
    public static final Block f_152502_ = register("weathered_copper", new WeatheringCopperFullBlock(WeatheringCopper.WeatherState.WEATHERED, Properties.m_284310_()));
    public static final Block f_152503_ = register("exposed_copper", new WeatheringCopperFullBlock(WeatheringCopper.WeatherState.EXPOSED, Properties.m_284310_()));
    public static final Block f_152504_ = register("copper_block", new WeatheringCopperFullBlock(WeatheringCopper.WeatherState.UNAFFECTED, Properties.m_284310_()));
    public static final Block f_152571_ = register("waxed_copper_block", new Block(Properties.m_284310_()));
    public static final Block f_152572_ = register("waxed_weathered_copper", new Block(Properties.m_284310_()));
    public static final Block f_152573_ = register("waxed_exposed_copper", new Block(Properties.m_284310_()));
    public static final Block f_152574_ = register("waxed_oxidized_copper", new Block(Properties.m_284310_()));

    private static Block register(String id, Block block) {
        return Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation(id), block);
    }
}
