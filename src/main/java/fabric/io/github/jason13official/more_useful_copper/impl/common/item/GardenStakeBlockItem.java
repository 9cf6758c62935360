/*
 * Block item for a garden stake that appends one fixed English line to the item tooltip.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.item;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class GardenStakeBlockItem extends class_1747 {

    public GardenStakeBlockItem(class_2248 block, class_1792.class_1793 properties) {
        super(block, properties);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 flag) {
        super.method_7851(stack, level, tooltip, flag);

        // Added after super's lines, so it always appears last; the text is a fixed string given
        // to method_43470.
        tooltip.add(class_2561.method_43470("After being struck by lightning, this causes nearby crops to grow faster."));
    }
}
