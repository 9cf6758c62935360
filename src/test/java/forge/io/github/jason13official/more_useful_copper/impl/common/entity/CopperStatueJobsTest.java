/*
 * Tests copper statue variants: the default, lookup by id and by name, placement from a statue
 * item, saving, and the client item renderer. Statues come from ModEntities.COPPER_STATUE in
 * ForgeTestStart's level, and statue items are fetched from ModItems.ITEMS by name. The renderer
 * test sets a ClientLevel on Minecraft and captures render types and vertices through a
 * MultiBufferSource lambda that shares a single BufferBuilder.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.io.github.jason13official.more_useful_copper.ForgeTestStart;
import forge.io.github.jason13official.more_useful_copper.impl.common.entity.CopperStatue.Type;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.junit.jupiter.api.Test;

class CopperStatueJobsTest {

    @Test
    void variantRoundTripsAndFallsBackToCreeper() {
        CopperStatue statue = ModEntities.COPPER_STATUE.m_20615_(ForgeTestStart.level());
        // A new statue reads back CREEPER before any variant has been set.
        assertEquals(Type.CREEPER, statue.getVariant());
        statue.setVariant(Type.SPIDER);
        assertEquals(Type.SPIDER, statue.getVariant());
        // Lookups that match nothing fall back to CREEPER: id 4 here, and the name pig below.
        assertEquals(Type.CREEPER, Type.byId(4));
        assertEquals(Type.ZOMBIE, Type.byName("zombie"));
        assertEquals(Type.CREEPER, Type.byName("pig"));
    }

    @Test
    void itemPlacesStatueOfItsType() {
        ServerLevel level = ForgeTestStart.level();
        BlockPos ground = new BlockPos(0, 64, 0);
        level.m_46597_(ground, Blocks.f_50069_.m_49966_());
        ItemStack stack = new ItemStack(ModItems.ITEMS.get("copper_skeleton_statue"), 2);
        ForgeTestStart.use(level, new ServerPlayer(level), stack, ground, Direction.UP);
        // Takes the first statue in the block box above ground; get(0) throws if the item placed
        // none.
        CopperStatue statue = level.m_45976_(CopperStatue.class, new AABB(ground.m_7494_())).get(0);
        assertEquals(Type.SKELETON, statue.getVariant());
        assertEquals(0.5, statue.m_20182_().f_82481_);
        // The stack started with 2, so placing one statue leaves 1, and the statue stands centred
        // at z 0.5.
        assertEquals(1, stack.m_41613_());
    }

    @Test
    void savedAndLoadedStatueKeepsItsVariant() {
        ServerLevel level = ForgeTestStart.level();
        CopperStatue statue = ModEntities.COPPER_STATUE.m_20615_(level);
        statue.setVariant(Type.ZOMBIE);
        CopperStatue loaded = ModEntities.COPPER_STATUE.m_20615_(level);
        loaded.m_20258_(statue.m_20240_(new CompoundTag()));
        assertEquals(Type.ZOMBIE, loaded.getVariant());
    }

    @Test
    void itemRendererDrawsStatueOfItsType() {
        ForgeTestStart.level();
        Minecraft.m_91087_().f_91073_ = new ClientLevel();
        ItemStack stack = new ItemStack(ModItems.ITEMS.get("copper_zombie_statue"));
        var renderer = IClientItemExtensions.of(stack).getCustomRenderer();
        List<String> types = new ArrayList<>();
        BufferBuilder buffer = new BufferBuilder(256);
        // Every render type requested is logged by its string, and all of them get the one buffer,
        // so vertices from the three draws pile up in call order.
        MultiBufferSource buffers = type -> {
            types.add(type.toString());
            return buffer;
        };
        // The in-hand context is drawn third, so its vertices sit at indices 96 to 143, after the
        // GUI and FIXED draws.
        for (ItemDisplayContext context : new ItemDisplayContext[]{ItemDisplayContext.GUI, ItemDisplayContext.FIXED, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND})
            renderer.m_108829_(stack, context, new PoseStack(), buffers, 0, 0);
        // Each draw goes through the statue renderer: the zombie model's 6 boxes of 8 corners, with its texture.
        assertEquals(3 * 6 * 8, buffer.vertices.size());
        assertEquals(Collections.nCopies(3, "entity_cutout_no_cull(more_useful_copper:textures/entity/copper_statue/zombie.png)"), types);
        // In hand, scaled to 0.5/1.8 around the statue's axis at (0.5, 0.5): the arms reach 10 pixels forward, 8 aside.
        double reach = buffer.vertices.subList(96, 144).stream().mapToDouble(v -> Math.hypot(v.x - 0.5, v.z - 0.5)).max().getAsDouble();
        assertEquals(Math.hypot(8, 10) / 16 * 0.5 / 1.8, reach, 1e-5);
        var draws = Minecraft.m_91087_().m_91290_().draws;
        assertFalse(draws.get(0).shadow());
        // In JOML, m31 and m32 are the y and z translations: the GUI draw has no shadow and no y
        // shift, FIXED is shifted 0.375 in z, and in hand is lifted 0.52 in y with m11 holding the
        // 0.5/1.8 scale.
        assertEquals(0.0, draws.get(0).pose().m31(), 1e-6);
        assertEquals(0.375, draws.get(1).pose().m32(), 1e-6);
        assertEquals(0.52, draws.get(2).pose().m31(), 1e-6);
        assertEquals(0.5 / 1.8, draws.get(2).pose().m11(), 1e-6);
    }
}
