// Stand-in for Minecraft 1.20.1's DispenserBlockEntity (the host; not available here): nine slots of items.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class DispenserBlockEntity extends BlockEntity {
    private final ItemStack[] items = new ItemStack[9];

    public DispenserBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.f_58922_, pos, state);
        Arrays.fill(items, ItemStack.f_41583_);
    }

    /** A random slot that holds something, or -1 when all are empty. */
    public int m_222761_(RandomSource random) {
        int slot = -1, seen = 0;
        for (int i = 0; i < items.length; i++) if (!items[i].m_41619_() && random.m_188503_(++seen) == 0) slot = i;
        return slot;
    }

    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    public ItemStack m_7407_(int slot, int amount) {
        // Real removal also marks the entity changed, but this split alone does not.
        return items[slot].m_41620_(amount);
    }

    /** Puts the stack into the first empty slot; returns the slot, or -1 when full. */
    public int m_59237_(ItemStack stack) {
        for (int i = 0; i < items.length; i++)
            if (items[i].m_41619_()) {
                items[i] = stack;
                return i;
            }
        return -1;
    }
}
