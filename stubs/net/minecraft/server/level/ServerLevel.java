// Stand-in for Minecraft 1.20.1's ServerLevel (the host; not available here): tick() is the host's game tick.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    /** Random ticks per 16x16x16 section per game tick (the randomTickSpeed game rule). */
    public int randomTickSpeed = 3;
    private final List<Object[]> blockEvents = new ArrayList<>();

    public ServerLevel(long seed) {
        super(false, RandomSource.m_216335_(seed));
    }

    @Override
    public void m_7696_(BlockPos pos, Block block, int id, int param) {
        // A list keeps duplicate events, which Minecraft's set would drop.
        blockEvents.add(new Object[]{pos, block, id, param});
    }

    public Entity m_8791_(UUID uuid) {
        return entities.stream().filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    /** One game tick: scheduled block ticks, random ticks, block events, entities, block entities. */
    public void tick() {
        gameTime++;
        blockTicks.run(gameTime, (pos, block) -> {
            BlockState state = m_8055_(pos);
            if (state.m_60713_(block)) block.m_213897_(state, this, pos, f_46441_);
        });
        // Fluid ticks are consumed but do nothing here.
        fluidTicks.run(gameTime, (pos, fluid) -> {
        });
        // Random ticks reach only sections holding a stored block, not every loaded section as in
        // Minecraft.
        Set<BlockPos> sections = new HashSet<>();
        for (BlockPos pos : blocks.keySet()) sections.add(new BlockPos(pos.m_123341_() >> 4, pos.m_123342_() >> 4, pos.m_123343_() >> 4));
        for (BlockPos section : sections)
            for (int i = 0; i < randomTickSpeed; i++) {
                BlockPos pos = new BlockPos((section.m_123341_() << 4) + f_46441_.m_188503_(16), (section.m_123342_() << 4) + f_46441_.m_188503_(16), (section.m_123343_() << 4) + f_46441_.m_188503_(16));
                BlockState state = m_8055_(pos);
                if (state.m_60734_().m_6724_(state)) state.m_60734_().m_213898_(state, this, pos, f_46441_);
            }
        while (!blockEvents.isEmpty()) {
            List<Object[]> events = new ArrayList<>(blockEvents);
            blockEvents.clear();
            for (Object[] e : events) super.m_7696_((BlockPos) e[0], (Block) e[1], (Integer) e[2], (Integer) e[3]);
        }
        for (Entity entity : new ArrayList<>(entities))
            if (!entity.m_213877_()) {
                entity.m_8119_();
                entity.m_20101_();
            }
        entities.removeIf(Entity::m_213877_);
        new ArrayList<>(tickers.values()).forEach(Runnable::run);
    }
}
