/*
 * Keeps the anger state that the NeutralMob interface works with, a remaining anger time and an
 * optional target UUID, as plain fields on a pathfinding mob. Subclasses inherit both fields, and
 * the timer starter fills the time field through the same setter that any other caller uses.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.entity;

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
     * Uniform integer range built by TimeUtil from 20 and 39; each timer start draws a fresh value
     * from it.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    private int remainingPersistentAngerTime;
    private @Nullable UUID persistentAngerTarget;

    public AbstractPersistentAngerPathfinderMob(EntityType<? extends AbstractPersistentAngerPathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_6825_() {
        // Every call makes a new random draw that replaces any time still left.
        this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }

    @Override
    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }

    @Override
    public void m_7870_(int pRemainingTime) {
        this.remainingPersistentAngerTime = pRemainingTime;
    }

    @Override
    public @Nullable UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    @Override
    public void m_6925_(@Nullable UUID pPersistentAngerTarget) {
        this.persistentAngerTarget = pPersistentAngerTarget;
    }
}
