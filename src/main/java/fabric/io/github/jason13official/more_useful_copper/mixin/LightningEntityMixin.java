package fabric.io.github.jason13official.more_useful_copper.mixin;

import fabric.io.github.jason13official.more_useful_copper.impl.common.block.GardenStakeBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.item.LightningArmorItem;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * After each server tick of a bolt: a garden stake at its strike position is lit, and the copper
 * armour that the entities in its reach wear or hold, or carry as an item entity, gets "charged".
 */
@Mixin(class_1538.class)
public abstract class LightningEntityMixin {

    /**
     * Runs at the end of every tick of the bolt, so lighting and charging repeat each tick. Both
     * only set a flag, so the repeats change nothing.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void more_useful_copper$strike(CallbackInfo ci) {
        class_1297 bolt = (class_1297) (Object) this;
        // Only server worlds are handled; the client copy of the bolt does nothing here.
        if (!(bolt.method_37908() instanceof class_3218 world)) return;
        class_243 at = bolt.method_19538();
        // The small drop puts a bolt standing exactly on a block's top face into that block. For
        // example, y 64.0 becomes 63.999999, which gives block 63.
        class_2338 pos = class_2338.method_49637(at.field_1352, at.field_1351 - 1.0E-6, at.field_1350);
        class_2680 state = world.method_8320(pos);
        if (state.method_26204() instanceof GardenStakeBlock) world.method_8501(pos, state.method_11657(GardenStakeBlock.LIT, true));

        // The bolt's own reach: 3 blocks around it, 9 up.
        class_238 reach = new class_238(at.field_1352 - 3, at.field_1351 - 3, at.field_1350 - 3, at.field_1352 + 3, at.field_1351 + 9, at.field_1350 + 3);
        // Only entities that pass method_5805 are charged.
        for (class_1297 entity : world.method_8333(bolt, reach, class_1297::method_5805)) {
            if (entity instanceof class_1542 item) more_useful_copper$charge(item.method_6983());
            if (entity instanceof class_1309 living) {
                for (class_1304 slot : class_1304.values()) more_useful_copper$charge(living.method_6118(slot));
            }
        }
    }

    private static void more_useful_copper$charge(class_1799 stack) {
        // Sets "charged" to true on the stack. Other items, and empty slots, are left alone.
        if (stack.method_7909() instanceof LightningArmorItem) stack.method_7948().method_10556("charged", true);
    }
}
