// Stand-in for Minecraft 1.20.1's ItemFrame (the host; not available here): hangs in a block space facing away from its wall.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemFrame extends Entity {
    private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.m_135353_(ItemFrame.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<Integer> DATA_ROTATION = SynchedEntityData.m_135353_(ItemFrame.class, EntityDataSerializers.f_135028_);
    protected Direction f_31699_ = Direction.SOUTH;

    public ItemFrame(EntityType<? extends ItemFrame> type, Level level) {
        super(type, level);
    }

    public ItemFrame(Level level, BlockPos pos, Direction direction) {
        this(EntityType.f_20462_, level);
        this.f_31699_ = direction;
        double inset = 0.25 - 1 / 32.0;
        this.m_6034_(pos.m_123341_() + 0.5 - direction.m_122429_() * inset, pos.m_123342_() + 0.5 - direction.m_122430_() * inset - 0.25, pos.m_123343_() + 0.5 - direction.m_122431_() * inset);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_ITEM, ItemStack.f_41583_);
        this.f_19804_.m_135372_(DATA_ROTATION, 0);
    }

    @Override
    public Direction m_6350_() {
        return f_31699_;
    }

    public ItemStack m_31822_() {
        return this.f_19804_.m_135370_(DATA_ITEM);
    }

    public void m_31805_(ItemStack stack) {
        this.f_19804_.m_135381_(DATA_ITEM, stack);
    }

    public int m_31823_() {
        return this.f_19804_.m_135370_(DATA_ROTATION);
    }

    public void m_31770_(int rotation) {
        // Only the value is stored here; Minecraft also updates neighbouring blocks, so
        // comparators see the new rotation.
        this.f_19804_.m_135381_(DATA_ROTATION, rotation % 8);
    }

    public int m_31824_() {
        return m_31822_().m_41619_() ? 0 : m_31823_() % 8 + 1;
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
}
