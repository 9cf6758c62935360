/*
 * Block entity registered under ModTiles.COPPER_COMPARATOR that holds one int output level. It
 * writes the value to the tag on save, reads it back on load, and exposes it through a plain
 * getter and setter.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block.entity;

import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModTiles;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/*
    Block entity for the copper comparator; stores the output signal level and saves it as "OutputSignal".
 */
public class CopperComparatorBlockEntity extends BlockEntity {

   /**
    * Starts at 0 for a new entity and otherwise holds whatever setOutputSignal last assigned or
    * loading last read; no range is enforced here.
    */
   private int output;

    public CopperComparatorBlockEntity(BlockPos pos, BlockState state) {
        super(ModTiles.COPPER_COMPARATOR, pos, state);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // This key must match the one read in m_142466_, or a saved level would not come back on
        // load.
        tag.m_128405_("OutputSignal", output);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        output = tag.m_128451_("OutputSignal");
    }

    public int getOutputSignal() {
        return this.output;
    }

    /**
     * Only assigns the field; there is no clamping and no other call.
     */
    public void setOutputSignal(int output) {
        this.output = output;
    }
}
