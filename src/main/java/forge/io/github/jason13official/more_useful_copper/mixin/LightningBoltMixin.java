/*
 * Runs at the end of the bolt's m_8119_, but only in a ServerLevel. It first checks the single
 * block under the bolt's position, then scans every live entity in a fixed box around it and tags
 * the matching stacks.
 */
package forge.io.github.jason13official.more_useful_copper.mixin;

import forge.io.github.jason13official.more_useful_copper.impl.common.block.GardenStakeBlock;
import forge.io.github.jason13official.more_useful_copper.impl.common.item.LightningArmorItem;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * After each server tick of a bolt: a garden stake at its strike position is lit, and the copper
 * gear that the entities in its reach wear, hold or carry as an item entity gets "charged".
 */
@Mixin(LightningBolt.class)
public abstract class LightningBoltMixin {

    @Inject(method = "m_8119_", at = @At("TAIL"))
    private void more_useful_copper$strike(CallbackInfo ci) {
        Entity bolt = (Entity) (Object) this;
        if (!(bolt.m_9236_() instanceof ServerLevel level)) return;
        Vec3 at = bolt.m_20182_();
        // Lowering y by 1.0E-6 makes a bolt standing exactly on a block top, such as y 65.0,
        // resolve to the block below at 64, which is where the test's stake sits.
        BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_ - 1.0E-6, at.f_82481_);
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof GardenStakeBlock) level.m_46597_(pos, state.m_61124_(GardenStakeBlock.LIT, true));

        // The bolt's own reach: 3 blocks around it, 9 up.
        AABB reach = new AABB(at.f_82479_ - 3, at.f_82480_ - 3, at.f_82481_ - 3, at.f_82479_ + 3, at.f_82480_ + 9, at.f_82481_ + 3);
        // Excludes the bolt itself and any entity for which m_6084_ is false. This runs on every
        // tick the bolt exists, so the same stacks may be tagged again, which only rewrites the
        // same true value.
        for (Entity entity : level.m_6443_(Entity.class, reach, e -> e != bolt && e.m_6084_())) {
            if (entity instanceof ItemEntity item) more_useful_copper$charge(item.m_32055_());
            if (entity instanceof LivingEntity living) {
                // Every EquipmentSlot value is visited, so armour and held items are both checked.
                for (EquipmentSlot slot : EquipmentSlot.values()) more_useful_copper$charge(living.m_6844_(slot));
            }
        }
    }

    private static void more_useful_copper$charge(ItemStack stack) {
        // Stacks of any other item get no tag write.
        if (stack.m_41720_() instanceof LightningArmorItem) {
            stack.m_41784_().m_128379_("charged", true);
        }
    }
}
