/*
 * Holds a single integer output for a copper comparator block entity of type
 * ModTiles.COPPER_COMPARATOR. m_183515_ saves it under the "OutputSignal" key and m_142466_ reads
 * it back. Other code reads and writes it through getOutputSignal and setOutputSignal.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block.entity;

import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModTiles;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CopperComparatorBlockEntity extends BlockEntity {
    /**
     * Starts at 0 until a load or a setOutputSignal call changes it.
     */
    private int output;

    public CopperComparatorBlockEntity(BlockPos pos, BlockState state) {
        super(ModTiles.COPPER_COMPARATOR, pos, state);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // This key must match the one read in m_142466_, or a saved value would not come back
        // after loading.
        tag.m_128405_("OutputSignal", output);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        output = tag.m_128451_("OutputSignal");
    }

    public int getOutputSignal() {
        return output;
    }

    public void setOutputSignal(int output) {
        // Stores the value exactly as given, with no range check or clamping.
        this.output = output;
    }

}
