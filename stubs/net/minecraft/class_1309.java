// Stand-in for Minecraft 1.20.1's LivingEntity (the host; not available here): health, attributes, equipment,
// status effects and the last attacker.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1320, Double> attributes;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private float health;
    private class_1309 attacker;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5135.method_26873(type);
        this.attributes = new HashMap<>(defaults == null ? Map.of() : defaults.values);
        this.health = method_6063();
    }

    public static class_5132.class_5133 method_26827() {
        // Lacks armor and armor toughness, which Minecraft's living attributes also include.
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718).method_26867(class_5134.field_23719);
    }

    @Override
    protected void method_5693() {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    public double method_26825(class_1320 attribute) {
        Double value = attributes.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return value;
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    public boolean method_5805() {
        return !method_31481() && !method_29504();
    }

    @Override
    public boolean method_5863() {
        return !method_31481();
    }

    public class_5819 method_6051() {
        return field_5974;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    @Override
    public Iterable<class_1799> method_5661() {
        return List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172), method_6118(class_1304.field_6174), method_6118(class_1304.field_6169));
    }

    /** Adds the effect, or raises a weaker or shorter one of the same kind. */
    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.method_5579());
        // There is no check of whether this entity may have the effect, and a weaker but longer
        // effect is dropped rather than kept to resume as in Minecraft.
        if (old == null || effect.method_5578() > old.method_5578() || effect.method_5578() == old.method_5578() && effect.method_5584() > old.method_5584()) {
            effects.put(effect.method_5579(), effect);
            return true;
        }
        return false;
    }

    public class_1293 method_6112(class_1291 type) {
        return effects.get(type);
    }

    public class_1309 method_6065() {
        return attacker;
    }

    public void method_20236(class_1268 hand) {
        method_37908().method_8421(this, hand == class_1268.field_5808 ? (byte) 47 : (byte) 48);
    }

    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
    }

    public boolean method_5973(class_1299<?> type) {
        return true;
    }

    public boolean method_18395(class_1309 target) {
        // Minecraft instead asks whether the target can take damage and refuses players on
        // peaceful.
        return target.method_5805();
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || method_29504()) return false;
        // Takes the full amount at once, with no armor or invulnerability ticks as in Minecraft.
        health = Math.max(0.0F, health - amount);
        if (source.method_5529() instanceof class_1309 living) method_6015(living);
        class_3414 sound = method_29504() ? method_6002() : method_6011(source);
        if (sound != null) method_5783(sound, 1.0F, 1.0F);
        return true;
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }

    public boolean method_6121(class_1297 target) {
        return false;
    }

    protected int method_6130(int air) {
        // Always loses one air, ignoring the respiration enchantment Minecraft applies.
        return air - 1;
    }

    protected void method_6087(class_1297 entity) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        effects.values().removeIf(e -> !e.tick());
        for (class_1297 other : method_37908().method_8333(this, method_5829(), class_1297::method_30948)) method_6087(other);
        this.method_6007();
    }

    public void method_6007() {
        this.method_6023();
    }

    protected void method_6023() {
    }
}
