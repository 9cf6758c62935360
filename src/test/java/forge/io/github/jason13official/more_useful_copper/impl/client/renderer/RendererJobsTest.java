package forge.io.github.jason13official.more_useful_copper.impl.client.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.io.github.jason13official.more_useful_copper.ForgeTestStart;
import forge.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.junit.jupiter.api.Test;

class RendererJobsTest {
    /**
     * Collects the layers from every draw in order, so types.get(0) is the first layer of the
     * first draw.
     */
    private final List<String> types = new ArrayList<>();

    /** Draws the entity at y 64 through the dispatcher and returns how far in front its vertices reach. */
    private double frontOf(Entity entity) {
        // A new buffer on each call, so the maximum z covers only this draw.
        BufferBuilder buffer = new BufferBuilder(256);
        Minecraft.m_91087_().m_91290_().m_114384_(entity, 0.0, 64.0, 0.0, 0.0F, 1.0F, new PoseStack(), type -> {
            types.add(type.toString());
            return buffer;
        }, 15728880);
        return buffer.vertices.stream().mapToDouble(v -> v.z).max().getAsDouble();
    }

    @Test
    void golemDrawnWithArmsSwungAfterAttack() {
        ServerLevel level = ForgeTestStart.level();
        CopperGolem golem = ModEntities.COPPER_GOLEM.m_20615_(level);
        // At rest the face, 7.5 pixels out, is the front.
        assertEquals(7.5 / 16.0, frontOf(golem), 1.0E-5);
        assertTrue(types.get(0).contains("more_useful_copper:textures/entity/copper_golem/copper_golem.png"));
        // The attack has to succeed for the next frontOf to draw the arms swung.
        assertTrue(golem.m_7327_(EntityType.f_20501_.m_20615_(level)));
        // The arms, swung up from the shoulders, reach about a block out in front.
        assertEquals(0.99, frontOf(golem), 0.01);
    }
}
