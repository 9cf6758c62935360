// Stand-in for Minecraft 1.20.1's LivingEntity (the host; not available here): health, attributes, equipment, effects, simple motion.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    public float f_20883_;
    public float f_20885_;
    public float f_20886_;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health;
    private LivingEntity lastHurtByMob;
    private long lastHurtByMobTime;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        (supplier == null ? m_21183_().m_22265_() : supplier).values().forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v)));
        this.health = this.m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        // The game also adds armor and armor toughness here.
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", health);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) this.m_21153_(tag.m_128457_("Health"));
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public double m_21133_(Attribute attribute) {
        AttributeInstance instance = attributes.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return instance.m_22135_();
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public boolean m_21224_() {
        return health <= 0;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    public void m_5634_(float amount) {
        if (health > 0) m_21153_(health + amount);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage lands in full on each call: the game's armor, post-hit invulnerability, knockback
        // and death handling are absent.
        if (m_9236_().f_46443_ || m_21224_()) return false;
        if (source.m_7639_() instanceof LivingEntity attacker) m_6703_(attacker);
        m_21153_(health - amount);
        SoundEvent sound = m_21224_() ? this.m_5592_() : this.m_7975_(source);
        if (sound != null) this.m_5496_(sound, 1.0F, 1.0F);
        return true;
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public LivingEntity m_271686_() {
        return lastHurtByMob;
    }

    public void m_6703_(LivingEntity attacker) {
        this.lastHurtByMob = attacker;
        this.lastHurtByMobTime = m_9236_().m_46467_();
    }

    public boolean m_6779_(LivingEntity target) {
        return target.m_6084_() && !target.m_5833_();
    }

    public boolean m_6549_(EntityType<?> type) {
        return true;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0 - m_21133_(Attributes.f_22278_);
        if (strength <= 0) return;
        double len = Math.sqrt(x * x + z * z);
        Vec3 motion = m_20184_();
        Vec3 push = len < 1.0E-4 ? Vec3.f_82478_ : new Vec3(x / len * strength, 0, z / len * strength);
        // The upward push applies even in the air; the game gives it only on the ground and
        // otherwise keeps vertical motion.
        m_20256_(new Vec3(motion.f_82479_ / 2 - push.f_82479_, Math.min(0.4, motion.f_82480_ / 2 + strength), motion.f_82481_ / 2 - push.f_82481_));
    }

    /** A new effect, or a stronger or longer one of the same effect, replaces the active one. */
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        // Effects here never change attributes, and a weaker but longer effect is dropped rather
        // than kept hidden as in the game.
        if (old != null && (effect.m_19564_() < old.m_19564_() || effect.m_19564_() == old.m_19564_() && effect.m_19557_() <= old.m_19557_())) return false;
        activeEffects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    @Override
    public Iterable<ItemStack> m_6168_() {
        return List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
    }

    public void m_21166_(EquipmentSlot slot) {
        m_9236_().m_7605_(this, (byte) (47 + slot.ordinal()));
    }

    public void m_21190_(InteractionHand hand) {
        m_21166_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    protected int m_7302_(int air) {
        // Always loses one; the game can skip the loss for Respiration.
        return air - 1;
    }

    protected void m_7324_(Entity entity) {
        entity.m_7334_(this);
    }

    public boolean m_7327_(Entity target) {
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The last attacker is forgotten when it dies or after 100 ticks.
        if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || m_9236_().m_46467_() - lastHurtByMobTime > 100)) m_6703_(null);
        activeEffects.values().removeIf(e -> !e.m_19552_());
        this.m_8107_();
    }

    public void m_8107_() {
        if (!m_9236_().f_46443_) this.m_6140_();
        Vec3 motion = m_20184_();
        m_20219_(m_20182_().m_82520_(motion.f_82479_, 0, motion.f_82481_));
        // 0.546 is the game's damping on ordinary ground (0.6 block friction times 0.91), but
        // vertical motion, gravity and collision are dropped here.
        m_20256_(new Vec3(motion.f_82479_ * 0.546, 0, motion.f_82481_ * 0.546));
        for (LivingEntity other : m_9236_().m_6443_(LivingEntity.class, m_20191_(), e -> e != this)) this.m_7324_(other);
    }

    protected void m_6140_() {
    }
}
