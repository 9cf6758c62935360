/*
 * A thin abstract layer between AbstractStatueEntity and the copper statues. It only forwards both
 * constructors unchanged.
 */
package fabric.io.github.jason13official.more_useful_copper.api.common.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

/**
 * A statue made of copper.
 */
public abstract class WeatheringCopperStatueEntity extends AbstractStatueEntity {

    protected WeatheringCopperStatueEntity(class_1299<? extends AbstractStatueEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * Forwards the type, level and coordinates to the parent's placing constructor.
     */
    protected WeatheringCopperStatueEntity(class_1299<? extends AbstractStatueEntity> entityType, class_1937 level, double x, double y, double z) {
        super(entityType, level, x, y, z);
    }
}
