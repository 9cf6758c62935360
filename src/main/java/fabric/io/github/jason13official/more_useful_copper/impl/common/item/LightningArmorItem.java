/*
 * Armor item that, once its stack carries the "charged" key, keeps granting effect instances to
 * the living entity holding it. Each method_7888 call checks the charge and then runs all four
 * per-piece helpers. Each helper acts only if this exact stack sits in its own slot and is its
 * matching copper item, and then grants a short effect with duration 10. The boots helper also
 * asks allArmor whether all four copper pieces appear in method_5661, and if so adds stronger and
 * extra effects.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.item;

import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class LightningArmorItem extends class_1738 {

    public LightningArmorItem(class_1741 material, class_1738.class_8051 type, class_1792.class_1793 properties) {
        super(material, type, properties);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // The "charged" NBT key also gives the stack the enchantment glint, and it is the gate for
        // all effects below. Note that reading it this way creates the tag if it is missing.
        return stack.method_7948().method_10545("charged") || super.method_7886(stack);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slotId, boolean isSelected) {
        if (!this.method_7886(stack)) return;

        // Non-living holders get nothing, even when the stack is charged.
        if (entity instanceof class_1309 living) {
            helmet(level, living, stack);
            chestplate(level, living, stack);
            leggings(level, living, stack);
            boots(level, living, stack);
        }
    }

    private void helmet(class_1937 level, class_1309 living, class_1799 stack) {
        // The reference comparison needs this very stack object in the slot, so although all four
        // helpers run, each piece's own call grants only its own effect.
        if (living.method_6118(class_1304.field_6169) != stack || !stack.method_31574(ModItems.COPPER_HELMET)) return;

        // Duration 10, amplifier 0, both flags false. Because this runs again on every call while
        // the conditions hold, the effect is kept topped up rather than applied once.
        living.method_6092(new class_1293(class_1294.field_5925, 10, 0, false, false));
    }

    private void chestplate(class_1937 level, class_1309 living, class_1799 stack) {
        if (living.method_6118(class_1304.field_6174) != stack || !stack.method_31574(ModItems.COPPER_CHESTPLATE)) return;

        living.method_6092(new class_1293(class_1294.field_5924, 10, 0, false, false));
    }

    private void leggings(class_1937 level, class_1309 living, class_1799 stack) {
        if (living.method_6118(class_1304.field_6172) != stack || !stack.method_31574(ModItems.COPPER_LEGGINGS)) return;

        // The leggings use amplifier 1, one level above the base effects of the other pieces.
        living.method_6092(new class_1293(class_1294.field_5918, 10, 1, false, false));
    }

    private void boots(class_1937 level, class_1309 living, class_1799 stack) {
        if (living.method_6118(class_1304.field_6166) != stack || !stack.method_31574(ModItems.COPPER_BOOTS)) return;

        living.method_6092(new class_1293(class_1294.field_5904, 10, 0, false, false));
        // With the full set present, the same effect is added again at amplifier 1, along with two
        // more effects, all with duration 10.
        if (allArmor(living)) {
            living.method_6092(new class_1293(class_1294.field_5904, 10, 1, false, false));
            living.method_6092(new class_1293(class_1294.field_5913, 10, 0, false, false));
            living.method_6092(new class_1293(class_1294.field_5910, 10, 1, false, false));
        }
    }

    private boolean allArmor(class_1309 living) {
        // AtomicBoolean serves as a mutable holder because the lambda below cannot assign local
        // variables.
        AtomicBoolean foundHelmet = new AtomicBoolean(false);
        AtomicBoolean foundChestplate = new AtomicBoolean(false);
        AtomicBoolean foundLeggings = new AtomicBoolean(false);
        AtomicBoolean foundBoots = new AtomicBoolean(false);

        // Matches by item only, so the charged key on the other pieces is not checked here, and
        // the else-if chain lets each stack set at most one flag.
        living.method_5661().forEach(stack -> {
            if (stack.method_31574(ModItems.COPPER_HELMET)) foundHelmet.set(true);
            else if (stack.method_31574(ModItems.COPPER_CHESTPLATE)) foundChestplate.set(true);
            else if (stack.method_31574(ModItems.COPPER_LEGGINGS)) foundLeggings.set(true);
            else if (stack.method_31574(ModItems.COPPER_BOOTS)) foundBoots.set(true);
        });

        return foundHelmet.get() && foundChestplate.get() && foundLeggings.get() && foundBoots.get();
    }
}
