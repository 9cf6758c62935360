// Stand-in for Minecraft 1.20.1's NaturalSpawner (the host; not available here).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class NaturalSpawner {
    public static boolean m_47056_(BlockGetter level, BlockPos pos, BlockState state, FluidState fluid, EntityType<?> type) {
        // Unlike vanilla, the entity type is ignored, and no block tag or danger check is made.
        return !state.m_60838_(level, pos) && !state.m_60803_() && fluid.m_76178_();
    }
}
