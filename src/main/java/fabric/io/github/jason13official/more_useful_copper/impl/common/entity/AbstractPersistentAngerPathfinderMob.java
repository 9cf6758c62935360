/*
 * An abstract mob base that holds the state class_5354 works on: a remaining anger time and an
 * optional target UUID. Both are plain fields, set and read through the overrides below, and a
 * random start time comes from a fixed range.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity;

import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1937;
import net.minecraft.class_4802;
import net.minecraft.class_5354;
import net.minecraft.class_6019;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractPersistentAngerPathfinderMob extends class_1314 implements class_5354 {

    /**
     * A range built by class_4802.method_24505 from 20 and 39. It is sampled once per method_29509
     * call.
     */
    private static final class_6019 PERSISTENT_ANGER_TIME = class_4802.method_24505(20, 39);

    private int remainingPersistentAngerTime;
    @Nullable
    private UUID persistentAngerTarget;

    public AbstractPersistentAngerPathfinderMob(class_1299<? extends AbstractPersistentAngerPathfinderMob> entityType, class_1937 level) {
        super(entityType, level);
    }

    public void method_29509() {
        // Draws a value from PERSISTENT_ANGER_TIME with field_5974 and stores it through
        // method_29514, replacing any time left.
        method_29514(PERSISTENT_ANGER_TIME.method_35008(this.field_5974));
    }

    public int method_29507() {
        return this.remainingPersistentAngerTime;
    }

    public void method_29514(int amount) {
        this.remainingPersistentAngerTime = amount;
    }

    public UUID method_29508() {
        // Null until a target is set, and again after null is passed to method_29513.
        return this.persistentAngerTarget;
    }

    public void method_29513(@Nullable UUID target) {
        this.persistentAngerTarget = target;
    }
}
