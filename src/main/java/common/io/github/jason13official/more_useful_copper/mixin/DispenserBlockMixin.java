/*
 * Exposes the dispenser's protected dispense step through the DispenserAccessor interface. Outside
 * code can cast a DispenserBlock to the interface and trigger a dispense at a position.
 */
package common.io.github.jason13official.more_useful_copper.mixin;

import common.io.github.jason13official.more_useful_copper.api.common.mixin.DispenserAccessor;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.DispenserBlock;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(DispenserBlock.class)
public abstract class DispenserBlockMixin implements DispenserAccessor {

    /**
     * Shadow binds this declaration to the existing protected method of the same name and
     * signature on DispenserBlock. No body is added here.
     */
    @Shadow
    protected abstract void m_5824_(ServerLevel level, BlockPos pos);

    @Override
    public void more_useful_copper$doDispense(ServerLevel level, BlockPos pos) {
        // A plain pass-through, so the dispenser does the work itself.
        m_5824_(level, pos);
    }
}
