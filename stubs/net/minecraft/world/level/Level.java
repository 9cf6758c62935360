// Stand-in for Minecraft 1.20.1's Level (the host; not available here): blocks, block entities and entities kept in maps and lists; sounds, particles and events recorded in notes.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.ticks.LevelTicks;

public abstract class Level implements LevelAccessor {
    private static final Direction[] UPDATE_ORDER = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final Map<BlockPos, Runnable> tickers = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final LevelTicks<Block> blockTicks = new LevelTicks<>();
    protected final LevelTicks<Fluid> fluidTicks = new LevelTicks<>();
    private final DamageSources damageSources = new DamageSources();
    protected long gameTime;
    private long subTickCount;
    /** Everything the real game would play, show or send: sounds, level events, game events, particles, entity events. */
    public final List<Note> notes = new ArrayList<>();

    public record Note(String kind, BlockPos pos, Object what, float volume, float pitch) {
    }

    protected Level(boolean clientSide, RandomSource random) {
        this.f_46443_ = clientSide;
        this.f_46441_ = random;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        // Every unset position reads as air here, with no build-height limit; Minecraft gives void
        // air outside the height range.
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return m_6933_(pos, state, flags, 512);
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    public boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        pos = new BlockPos(pos);
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        boolean moving = (flags & 64) != 0;
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, moving);
        // Compares the exact state here, so an onRemove that changes the state stops the
        // placement. Minecraft only checks that the block type is still the same.
        if (m_8055_(pos) != state) return false;
        if (!f_46443_) state.m_60734_().m_6807_(state, this, pos, old, moving);
        if (state.m_155947_()) {
            BlockEntity be = blockEntities.get(pos);
            if (be == null) {
                be = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
                if (be != null) m_151523_(be);
            } else {
                be.m_155250_(state);
                updateTicker(be);
            }
        }
        if ((flags & 1) != 0) m_46672_(pos, old.m_60734_());
        if ((flags & 16) == 0 && recursionLeft > 0) {
            int shapeFlags = flags & -34;
            // Shape updates reuse the neighbour-update order here. Minecraft updates shapes west,
            // east, north, south, down, up, and also runs indirect shape updates.
            for (Direction d : UPDATE_ORDER) {
                BlockPos np = pos.m_121945_(d);
                BlockState ns = m_8055_(np);
                BlockState updated = ns.m_60734_().m_7417_(ns, d.m_122424_(), state, this, np, pos);
                if (updated != ns) {
                    if (updated.m_60795_()) m_46961_(np, (shapeFlags & 32) == 0);
                    else m_6933_(np, updated, shapeFlags & -33, recursionLeft - 1);
                }
            }
        }
        return true;
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        notes.add(new Note(drop ? "destroy_and_drop" : "destroy", pos, state, 0, 0));
        // Passes 0 as the data; Minecraft passes the destroyed state's block id.
        m_5898_(null, 2001, pos, 0);
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3);
    }

    public void m_46672_(BlockPos pos, Block block) {
        for (Direction d : UPDATE_ORDER) m_46586_(pos.m_121945_(d), block, pos);
    }

    public void m_46586_(BlockPos pos, Block block, BlockPos fromPos) {
        if (f_46443_) return;
        BlockState state = m_8055_(pos);
        state.m_60734_().m_6861_(state, this, pos, block, fromPos, false);
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.m_7651_();
        tickers.remove(pos);
    }

    public void m_151523_(BlockEntity be) {
        // Stores the block entity whatever block stands there; Minecraft's chunk keeps it only if
        // the block at its position has a block entity.
        BlockPos pos = be.m_58899_();
        be.m_142339_(this);
        BlockEntity old = blockEntities.put(pos, be);
        if (old != null && old != be) old.m_7651_();
        updateTicker(be);
    }

    private <T extends BlockEntity> void updateTicker(T be) {
        BlockPos pos = be.m_58899_();
        BlockState state = be.m_58900_();
        BlockEntityTicker<T> ticker = state.m_60734_() instanceof EntityBlock eb ? eb.m_142354_(this, state, (BlockEntityType<T>) be.m_58903_()) : null;
        if (ticker == null) tickers.remove(pos);
        else tickers.put(pos, () -> ticker.m_155252_(this, pos, be.m_58900_(), be));
    }

    public void m_7696_(BlockPos pos, Block block, int id, int param) {
        BlockState state = m_8055_(pos);
        // Runs at once here; Minecraft's server queues block events and handles them later in the
        // tick.
        if (state.m_60713_(block)) block.m_8133_(state, this, pos, id, param);
    }

    @Override
    public long m_46467_() {
        return gameTime;
    }

    @Override
    public long m_183596_() {
        return subTickCount++;
    }

    @Override
    public LevelTicks<Block> m_183326_() {
        return blockTicks;
    }

    @Override
    public LevelTicks<Fluid> m_183324_() {
        return fluidTicks;
    }

    @Override
    public RandomSource m_213780_() {
        return f_46441_;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    @Override
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        notes.add(new Note("sound", pos, sound, volume, pitch));
    }

    @Override
    public void m_5898_(Player player, int type, BlockPos pos, int data) {
        notes.add(new Note("level_event", pos, type, data, 0));
    }

    @Override
    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
        notes.add(new Note("game_event", pos, event, 0, 0));
    }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        notes.add(new Note("particle", BlockPos.m_274561_(x, y, z), particle, 0, 0));
    }

    public void m_7605_(Entity entity, byte id) {
        notes.add(new Note("entity_event", entity.m_20183_(), id, 0, 0));
    }

    @Override
    public boolean m_7967_(Entity entity) {
        // Always adds the entity and returns true. Minecraft's server level refuses a removed
        // entity or one whose UUID is already present.
        entities.add(entity);
        return true;
    }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (clazz.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(clazz.cast(e))) found.add(clazz.cast(e));
        return found;
    }

    @Override
    public List<? extends Player> m_6907_() {
        return entities.stream().filter(e -> e instanceof Player && !e.m_213877_()).map(e -> (Player) e).toList();
    }

    @Override
    public boolean m_45784_(Entity entity) {
        return m_6443_(LivingEntity.class, entity.m_20191_(), e -> e != entity && e.m_6084_()).isEmpty();
    }
}
