/*
 * Base class for the statue entities, built on class_1309. It adds nothing beyond two
 * constructors, and the second one places the new entity at given coordinates.
 */
package fabric.io.github.jason13official.more_useful_copper.api.common.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

/**
 * A living entity that stands still where it is put.
 */
public abstract class AbstractStatueEntity extends class_1309 {

    protected AbstractStatueEntity(class_1299<? extends AbstractStatueEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * Runs the base constructor first, then passes x, y and z to method_5814.
     */
    protected AbstractStatueEntity(class_1299<? extends AbstractStatueEntity> entityType, class_1937 level, double x, double y, double z) {
        this(entityType, level);
        this.method_5814(x, y, z);
    }
}
