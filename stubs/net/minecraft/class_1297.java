// Stand-in for Minecraft 1.20.1's Entity (the host; not available here): position, box, rotation, velocity,
// synched data and NBT.
package net.minecraft;

import java.util.Collections;
import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    protected final class_2945 field_6011;
    protected final class_5819 field_5974 = class_5819.method_43047();
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = class_243.field_1353;
    private class_238 box = new class_238(0, 0, 0, 0, 0, 0);
    private boolean removed;
    private boolean sneaking;
    private float stepHeight;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_6011 = new class_2945(this);
        this.method_5693();
        this.method_5814(0, 0, 0);
    }

    protected abstract void method_5693();

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    /**
     * Writes only the UUID; Minecraft's Entity also saves position, motion, rotation and more.
     */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_25927("UUID", uuid);
        this.method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
        this.method_5749(nbt);
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    void method_5866(class_1937 world) {
        this.world = world;
    }

    public UUID method_5667() {
        return uuid;
    }

    /**
     * Empty in this stub; Minecraft's Entity does its base tick here.
     */
    public void method_5773() {
    }

    public boolean method_5805() {
        return !removed;
    }

    /** Struck by a lightning bolt: 5 damage. */
    public void method_5800(class_3218 world, class_1538 lightning) {
        // Minecraft also sets the entity on fire here; this stub only deals the damage.
        method_5643(new class_1282("lightningBolt", null), 5.0F);
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        removed = true;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        double w = type.method_17685() / 2.0;
        this.box = new class_238(x - w, y, z - w, x + w, y + type.method_17686(), z + w);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(method_19538());
    }

    public class_238 method_5829() {
        return box;
    }

    public float method_17681() {
        return type.method_17685();
    }

    public float method_17682() {
        return type.method_17686();
    }

    public float method_5751() {
        return method_17682() * 0.85F;
    }

    public class_243 method_33571() {
        return new class_243(x, y + method_5751(), z);
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    /**
     * Ignores tickDelta; Minecraft interpolates pitch and yaw with it.
     */
    public class_243 method_5828(float tickDelta) {
        double f = Math.toRadians(pitch), g = Math.toRadians(-yaw);
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    public class_2350 method_5735() {
        return class_2350.method_10150(yaw);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public double method_5858(class_1297 other) {
        return method_19538().method_1025(other.method_19538());
    }

    public boolean method_5715() {
        // Never set in this stub, so this is always false; Minecraft reads it from the entity's
        // flags.
        return sneaking;
    }

    public void method_49477(float stepHeight) {
        this.stepHeight = stepHeight;
    }

    public boolean method_5863() {
        return false;
    }

    public boolean method_30948() {
        return false;
    }

    public float method_5871() {
        return 0.0F;
    }

    public boolean method_7325() {
        return false;
    }

    public Iterable<class_1799> method_5661() {
        return Collections.emptyList();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public void method_5723(class_1309 attacker, class_1297 target) {
    }

    public void method_5711(byte status) {
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, x, y, z, sound, class_3419.field_15245, volume, pitch);
    }

    public class_243 method_29919() {
        return new class_243(0.0, method_5751(), method_17681() * 0.4F);
    }

    public boolean method_27298() {
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + x + ", " + y + ", " + z + "]";
    }
}
