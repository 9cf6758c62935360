/*
 * Sets up the Forge side of the mod for tests and carries out a player's right-click on a block.
 * level() does the one-time setup on its first call, under the class lock, and returns a new level
 * on every call, so tests don't share a world. use() puts the stack in the player's main hand,
 * builds a hit on the clicked face and asks the block first, then the item.
 */
package forge.io.github.jason13official.more_useful_copper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Starts the forge/ tree as ForgeStart does (once per JVM) and plays the host's part in tests.
 */
public final class ForgeTestStart {
    /**
     * Static and set only after every event has been posted, so the setup runs once per JVM;
     * level() being synchronized stops two threads from both running it.
     */
    private static boolean started;

    private ForgeTestStart() {
    }

    /** A fresh, empty server level with a seeded random, after Forge loaded the mod. */
    public static synchronized ServerLevel level() {
        if (!started) {
            // Added first, ahead of Bootstrap and the mod's constructor.
            Mixins.addConfiguration("more_useful_copper.forge.mixins.json");
            Bootstrap.m_135870_();
            // The mod is constructed before the bus is fetched and the events are posted, so
            // anything it subscribes in its constructor receives them.
            new MoreUsefulCopper();
            IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
            // Registry events come before the attribute and renderer events, so those later
            // handlers can refer to the registered entries.
            bus.post(new RegisterEvent(BuiltInRegistries.f_256975_));
            bus.post(new RegisterEvent(BuiltInRegistries.f_257033_));
            bus.post(new RegisterEvent(BuiltInRegistries.f_257049_));
            bus.post(new RegisterEvent(BuiltInRegistries.f_256780_));
            bus.post(new EntityAttributeCreationEvent());
            bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            bus.post(new EntityRenderersEvent.RegisterRenderers());
            started = true;
        }
        // Every call, the first included, returns a new level made with seed 0L.
        return new ServerLevel(0L);
    }

    /** Right-click on a block face with the stack in the main hand: the block's use, then the item's. */
    public static InteractionResult use(Level level, Player player, ItemStack stack, BlockPos pos, Direction side) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // The hit point is the centre of the clicked face: the block centre moved half a block
        // along the face's normal, so pos (0, 64, 0) with UP gives (0.5, 65.0, 0.5).
        Vec3 at = new Vec3(pos.m_123341_() + 0.5 + side.m_122429_() * 0.5, pos.m_123342_() + 0.5 + side.m_122430_() * 0.5, pos.m_123343_() + 0.5 + side.m_122431_() * 0.5);
        BlockHitResult hit = new BlockHitResult(at, side, pos, false);
        BlockState state = level.m_8055_(pos);
        InteractionResult result = state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
        // When the block's result gives true from m_19077_ that result is returned and the item is
        // never asked; otherwise the item's m_6225_ gets a context built from the same hit.
        return result.m_19077_() ? result : stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
    }
}
