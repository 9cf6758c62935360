/*
 * Adds the accessor interface to the dispenser block so that code outside it can run its protected
 * method_10012. The interface method forwards the same world and position to the shadowed target
 * method.
 */
package fabric.io.github.jason13official.more_useful_copper.mixin;

import fabric.io.github.jason13official.more_useful_copper.api.common.mixin.DispenserAccessor;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_2315.class)
public abstract class DispenserBlockMixin implements DispenserAccessor {

    @Shadow
    protected abstract void method_10012(class_3218 serverWorld, class_2338 blockPos);

    @Override
    public void more_useful_copper$doDispense(class_3218 serverWorld, class_2338 blockPos) {
        method_10012(serverWorld, blockPos);
    }
}
