// Stand-in for Minecraft 1.20.1's Oxidizable with Degradable's random-tick weathering (the host; not available here).
package net.minecraft;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * Three weathering steps only; vanilla's map also steps the cut copper forms.
 */
public interface class_5955 {
    /** Vanilla copper's stages, each to the next. */
    Supplier<BiMap<class_2248, class_2248>> field_29564 = Suppliers.memoize(() -> ImmutableBiMap.of(
            class_2246.field_27119, class_2246.field_27118, class_2246.field_27118, class_2246.field_27117, class_2246.field_27117, class_2246.field_27116));
    Supplier<BiMap<class_2248, class_2248>> field_29565 = Suppliers.memoize(() -> field_29564.get().inverse());

    /** The state this block weathers into, if any. */
    Optional<class_2680> method_33619(class_2680 state);

    class_5811 method_33622();

    default float method_33620() {
        return method_33622() == class_5811.field_28704 ? 0.75F : 1.0F;
    }

    default void method_33621(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (random.method_43057() < 0.05688889F) {
            this.method_33623(state, world, pos, random);
        }
    }

    /**
     * Any less weathered block within 4 (Manhattan) stops it; otherwise the chance is
     * ((older + 1) / (older + same + 1))^2 times the multiplier.
     */
    default void method_33623(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int age = method_33622().ordinal();
        int same = 0;
        int older = 0;
        for (int dx = -4; dx <= 4; dx++) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dz = -4; dz <= 4; dz++) {
                    if (Math.abs(dx) + Math.abs(dy) + Math.abs(dz) > 4 || dx == 0 && dy == 0 && dz == 0) continue;
                    if (world.method_8320(pos.method_10069(dx, dy, dz)).method_26204() instanceof class_5955 other) {
                        int otherAge = other.method_33622().ordinal();
                        if (otherAge < age) return;
                        if (otherAge > age) older++;
                        else same++;
                    }
                }
            }
        }
        float f = (float) (older + 1) / (float) (older + same + 1);
        if (random.method_43057() < f * f * method_33620()) {
            method_33619(state).ifPresent(next -> world.method_8501(pos, next));
        }
    }

    enum class_5811 {
        field_28704, field_28705, field_28706, field_28707
    }
}
