/*
 * Declares one method that takes a class_3218 and a class_2338; implementing classes supply its
 * body.
 */
package fabric.io.github.jason13official.more_useful_copper.api.common.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

public interface DispenserAccessor {

    public void more_useful_copper$doDispense(class_3218 serverWorld, class_2338 blockPos);

}
