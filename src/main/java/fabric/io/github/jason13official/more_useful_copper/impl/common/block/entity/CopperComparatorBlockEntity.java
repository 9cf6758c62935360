/*
 * A block entity of type ModTiles.COPPER_COMPARATOR that holds one int output value. The value is
 * saved and loaded under the "OutputSignal" key and can be read or replaced through a getter and
 * setter.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block.entity;

import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModTiles;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class CopperComparatorBlockEntity extends class_2586 {
    private int output;

    public CopperComparatorBlockEntity(class_2338 pos, class_2680 state) {
        super(ModTiles.COPPER_COMPARATOR, pos, state);
    }

    @Override
    protected void method_11007(class_2487 tag) {
        super.method_11007(tag);
        tag.method_10569("OutputSignal", output);
    }

    @Override
    public void method_11014(class_2487 tag) {
        super.method_11014(tag);
        // The key read here must match the one written in method_11007, or saved values would not
        // come back on load.
        output = tag.method_10550("OutputSignal");
    }

    public int getOutputSignal() {
        return output;
    }

    public void setOutputSignal(int output) {
        // No range is enforced; any int is stored and saved as given.
        this.output = output;
    }

}
