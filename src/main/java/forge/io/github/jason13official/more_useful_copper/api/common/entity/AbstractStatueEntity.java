/*
 * Base for statue entities; it only passes the type and level up to LivingEntity and adds a
 * constructor that also sets a position.
 */
package forge.io.github.jason13official.more_useful_copper.api.common.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * A living entity that stands still where it is put.
 */
public abstract class AbstractStatueEntity extends LivingEntity {

    protected AbstractStatueEntity(EntityType<? extends AbstractStatueEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Runs the plain constructor first, then places the entity at the given coordinates.
     */
    protected AbstractStatueEntity(EntityType<? extends AbstractStatueEntity> entityType, Level level, double x, double y, double z) {
        this(entityType, level);
        this.m_6034_(x, y, z);
    }
}
