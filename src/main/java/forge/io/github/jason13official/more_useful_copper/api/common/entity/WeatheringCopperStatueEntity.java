/*
 * Abstract statue entity base that adds no behavior: both constructors pass their arguments
 * straight to AbstractStatueEntity, one leaving position to the parent and one taking x, y and z
 * coordinates.
 */
package forge.io.github.jason13official.more_useful_copper.api.common.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * A statue made of copper.
 */
public abstract class WeatheringCopperStatueEntity extends AbstractStatueEntity {

    protected WeatheringCopperStatueEntity(EntityType<? extends AbstractStatueEntity> entityType, Level level) {
        super(entityType, level);
    }

    protected WeatheringCopperStatueEntity(EntityType<? extends AbstractStatueEntity> entityType, Level level, double x, double y, double z) {
        super(entityType, level, x, y, z);
    }
}
