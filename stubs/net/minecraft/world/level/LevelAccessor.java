// Stand-in for Minecraft 1.20.1's LevelAccessor (the host; not available here).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.ticks.LevelTickAccess;
import net.minecraft.world.ticks.ScheduledTick;
import net.minecraft.world.ticks.TickPriority;

public interface LevelAccessor extends LevelReader, LevelWriter, EntityGetter {
    long m_46467_();

    LevelTickAccess<Block> m_183326_();

    LevelTickAccess<Fluid> m_183324_();

    long m_183596_();

    RandomSource m_213780_();

    default void m_186464_(BlockPos pos, Block block, int delay, TickPriority priority) {
        m_183326_().m_183393_(new ScheduledTick<>(block, pos, m_46467_() + delay, priority, m_183596_()));
    }

    default void m_186460_(BlockPos pos, Block block, int delay) {
        m_186464_(pos, block, delay, TickPriority.NORMAL);
    }

    default void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        m_183324_().m_183393_(new ScheduledTick<>(fluid, pos, m_46467_() + delay, TickPriority.NORMAL, m_183596_()));
    }

    void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    default void m_247517_(Player player, BlockPos pos, SoundEvent sound, SoundSource source) {
        m_5594_(player, pos, sound, source, 1.0F, 1.0F);
    }

    void m_5898_(Player player, int type, BlockPos pos, int data);

    void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context);

    default void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
        m_220407_(event, pos, new GameEvent.Context(entity, null));
    }

    void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
}
