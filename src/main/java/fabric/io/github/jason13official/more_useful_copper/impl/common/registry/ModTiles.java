/*
 * Registers one block-entity type when the class loads, shared by all five comparator blocks (four
 * weathering stages and the waxed form). Its factory builds a CopperComparatorBlockEntity.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.registry;

import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopper;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.entity.CopperComparatorBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Block-entity types: the comparator's, which keeps its output signal.
 */
public final class ModTiles {
    public static final class_2591<CopperComparatorBlockEntity> COPPER_COMPARATOR = class_2378.method_10230(class_7923.field_41181, new class_2960(MoreUsefulCopper.MOD_ID, "copper_comparator"),
            FabricBlockEntityTypeBuilder.create(CopperComparatorBlockEntity::new, ModBlocks.COPPER_COMPARATOR, ModBlocks.EXPOSED_COPPER_COMPARATOR, ModBlocks.WEATHERED_COPPER_COMPARATOR,
                    ModBlocks.OXIDIZED_COPPER_COMPARATOR, ModBlocks.WAXED_COPPER_COMPARATOR).build());

    private ModTiles() {
    }

    /**
     * Has no body, but a call still loads the class, which runs the field's registration, so it
     * must be called before the type is used.
     */
    public static void init() {
    }
}
