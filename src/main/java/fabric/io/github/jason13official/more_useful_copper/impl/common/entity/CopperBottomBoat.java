/*
 * A class_1690 subclass. Its second constructor creates one of type ModEntities.COPPER_BOTTOM_BOAT
 * in the given level and moves it to x, y and z.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity;

import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;

import net.minecraft.class_1299;
import net.minecraft.class_1690;
import net.minecraft.class_1937;

/**
 * A boat with a copper bottom.
 */
public class CopperBottomBoat extends class_1690 {

    public CopperBottomBoat(class_1299<? extends class_1690> entityType, class_1937 level) {
        super(entityType, level);
    }

    public CopperBottomBoat(class_1937 level, double x, double y, double z) {
        this(ModEntities.COPPER_BOTTOM_BOAT, level);
        this.method_5814(x, y, z);
    }
}
