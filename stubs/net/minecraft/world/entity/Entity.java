// Stand-in for Minecraft 1.20.1's Entity (the host; not available here): position, box, motion, synched data, fire, save data.
package net.minecraft.world.entity;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private AABB bb = new AABB(0, 0, 0, 0, 0, 0);
    private float yRot;
    private boolean removed;
    private boolean shiftKeyDown;
    private int remainingFireTicks;
    private float maxUpStep;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.m_6034_(0, 0, 0);
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public void m_6034_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
        float w = type.m_20678_() / 2;
        this.bb = new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w);
    }

    public void m_20219_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public Vec3 m_20182_() {
        return position;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(position.f_82479_, position.f_82480_, position.f_82481_);
    }

    public AABB m_20191_() {
        return bb;
    }

    public float m_20205_() {
        return type.m_20678_();
    }

    public float m_20206_() {
        return type.m_20679_();
    }

    public float m_20192_() {
        return type.m_20679_() * 0.85F;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public Direction m_6350_() {
        return Direction.m_122364_(yRot);
    }

    public double m_20280_(Entity other) {
        return position.m_82557_(other.position);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Plays at the entity's block position, where the game uses its exact coordinates and
        // stays quiet for silent entities.
        level.m_5594_(null, m_20183_(), sound, SoundSource.NEUTRAL, volume, pitch);
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_5843_() {
        return false;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public Iterable<ItemStack> m_6168_() {
        return List.of();
    }

    public void m_7822_(byte id) {
    }

    public Vec3 m_7939_() {
        return new Vec3(0, m_20192_(), m_20205_() * 0.4F);
    }

    /**
     * Empty here; the game runs both sides' post-hurt enchantment hooks, such as Thorns.
     */
    public void m_19970_(LivingEntity attacker, Entity target) {
    }

    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    public void m_274367_(float maxUpStep) {
        this.maxUpStep = maxUpStep;
    }

    public float m_274421_() {
        return maxUpStep;
    }

    public void m_8038_(ServerLevel level, LightningBolt bolt) {
        m_20254_(8);
        m_6469_(new DamageSource("lightningBolt", null, null), 5.0F);
    }

    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public int m_20094_() {
        return remainingFireTicks;
    }

    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    public void m_7334_(Entity other) {
        double dx = other.position.f_82479_ - position.f_82479_, dz = other.position.f_82481_ - position.f_82481_;
        double d = Math.max(Math.abs(dx), Math.abs(dz));
        // Only the other entity is pushed; the game also pushes this one the opposite way.
        if (d >= 0.01) other.m_20256_(other.deltaMovement.m_82520_(dx / d * 0.05, 0, dz / d * 0.05));
    }

    public void m_8119_() {
        // Fire only counts down here; the game also hurts a burning entity that is not fire
        // immune.
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    /** Lets every block the box overlaps react to the entity (pressure plates, buttons and the like). */
    public void m_20101_() {
        AABB box = bb.m_82400_(-1.0E-7);
        for (int x = (int) Math.floor(box.f_82288_); x <= (int) Math.floor(box.f_82291_); x++)
            for (int y = (int) Math.floor(box.f_82289_); y <= (int) Math.floor(box.f_82292_); y++)
                for (int z = (int) Math.floor(box.f_82290_); z <= (int) Math.floor(box.f_82293_); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = level.m_8055_(pos);
                    state.m_60734_().m_7892_(state, level, pos, this);
                }
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean m_213877_() {
        return removed;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public CompoundTag m_20240_(CompoundTag tag) {
        // Only subclass data is written; the game also saves position, motion, rotation, UUID and
        // more.
        this.m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        this.m_7378_(tag);
    }
}
