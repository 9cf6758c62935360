/*
 * Stores a mob's remaining anger time and the UUID of its anger target in two plain fields, read
 * and written through public accessor pairs. m_6825_ draws a random duration from
 * PERSISTENT_ANGER_TIME and stores it through m_7870_, replacing any time that was left. Nothing
 * in this class counts the time down or saves it. CopperGolem passes its save tag to m_21678_ and
 * its load tag to m_147285_.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.entity;

import java.util.UUID;

import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractPersistentAngerPathfinderMob extends PathfinderMob implements NeutralMob {

    /**
     * Range the anger duration is drawn from, built from the bounds 20 and 39 and shared by every
     * instance.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);

    /**
     * Starts at zero and is written only through m_7870_.
     */
    private int remainingPersistentAngerTime;
    /**
     * Stays null until m_6925_ sets it, so m_6120_ can return null even though its return type
     * carries no annotation.
     */
    @Nullable
    private UUID persistentAngerTarget;

    public AbstractPersistentAngerPathfinderMob(EntityType<? extends AbstractPersistentAngerPathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    public void m_6825_() {
        // The draw uses the entity's random source f_19796_, so repeated calls can store different
        // durations.
        m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }

    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }

    public void m_7870_(int amount) {
        this.remainingPersistentAngerTime = amount;
    }

    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    public void m_6925_(@Nullable UUID target) {
        this.persistentAngerTarget = target;
    }
}
