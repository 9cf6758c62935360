// Stand-in for Minecraft 1.20.1's ItemUsedOnLocationTrigger (the host; not available here): triggers are counted.
package net.minecraft.advancements.critereon;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ItemUsedOnLocationTrigger {
    public int triggered;

    public void m_285767_(ServerPlayer player, BlockPos pos, ItemStack stack) {
        // Only counts; Minecraft's checks advancement criteria.
        triggered++;
    }
}
