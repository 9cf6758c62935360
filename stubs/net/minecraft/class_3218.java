// Stand-in for Minecraft 1.20.1's ServerWorld (the host; not available here): its tick runs the scheduled ticks,
// random ticks (3 picks per 16x16x16 section holding blocks) and the entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
    public class_3218(long seed) {
        super(false, class_5819.method_43049(seed));
    }

    public class_6755<class_2248> method_14196() {
        return blockTicks;
    }

    public class_1297 method_14190(UUID uuid) {
        for (class_1297 e : entities) if (!e.method_31481() && e.method_5667().equals(uuid)) return e;
        return null;
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        blockTicks.tick(time, (pos, block) -> {
            class_2680 state = method_8320(pos);
            if (state.method_27852(block)) block.method_9588(state, this, pos, field_9229);
        });
        // Scheduled fluid ticks are drained and dropped here, unlike Minecraft, where each one
        // runs the fluid's own scheduled-tick behaviour at that position.
        fluidTicks.tick(time, (pos, fluid) -> { });
        Set<List<Integer>> sections = new LinkedHashSet<>();
        for (class_2338 p : states.keySet()) sections.add(List.of(p.method_10263() >> 4, p.method_10264() >> 4, p.method_10260() >> 4));
        for (List<Integer> s : sections) {
            for (int i = 0; i < 3; i++) {
                class_2338 pos = new class_2338((s.get(0) << 4) + field_9229.method_43048(16), (s.get(1) << 4) + field_9229.method_43048(16), (s.get(2) << 4) + field_9229.method_43048(16));
                class_2680 state = method_8320(pos);
                if (state.method_26204().method_9542(state)) state.method_26204().method_9514(state, this, pos, field_9229);
            }
        }
        for (class_1297 e : new ArrayList<>(entities)) {
            if (e.method_31481()) continue;
            e.method_5773();
            class_238 box = e.method_5829();
            for (int x = (int) Math.floor(box.field_1323); x < box.field_1320; x++)
                for (int y = (int) Math.floor(box.field_1322); y < box.field_1325; y++)
                    for (int z = (int) Math.floor(box.field_1321); z < box.field_1324; z++) {
                        class_2338 pos = new class_2338(x, y, z);
                        class_2680 state = method_8320(pos);
                        state.method_26204().method_9548(state, this, pos, e);
                    }
        }
        entities.removeIf(class_1297::method_31481);
    }
}
