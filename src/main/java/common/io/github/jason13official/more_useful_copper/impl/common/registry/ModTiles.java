/*
 * Builds the two block-entity types. Each type is tied to the blocks listed in its builder, and a
 * block entity of that type is only valid on those blocks. The builder's last call receives null
 * in both cases.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.registry;

import common.io.github.jason13official.more_useful_copper.impl.common.block.entity.CopperBellBlockEntity;
import common.io.github.jason13official.more_useful_copper.impl.common.block.entity.CopperComparatorBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Block-entity types: the bell's swing and every comparator stage's kept output.
 */
public class ModTiles {
    /**
     * The bell type belongs to one block, COPPER_BELL.
     */
    public static final BlockEntityType<CopperBellBlockEntity> COPPER_BELL = BlockEntityType.Builder.m_155273_(CopperBellBlockEntity::new, ModBlocks.COPPER_BELL).m_58966_(null);
    /**
     * One type serves all five comparator blocks, so every weathering stage and the waxed block
     * store their output in the same kind of block entity. A new comparator stage must be added to
     * this list.
     */
    public static final BlockEntityType<CopperComparatorBlockEntity> COPPER_COMPARATOR = BlockEntityType.Builder.m_155273_(CopperComparatorBlockEntity::new,
            ModBlocks.COPPER_COMPARATOR, ModBlocks.EXPOSED_COPPER_COMPARATOR, ModBlocks.WEATHERED_COPPER_COMPARATOR, ModBlocks.OXIDIZED_COPPER_COMPARATOR, ModBlocks.WAXED_COPPER_COMPARATOR).m_58966_(null);
}
