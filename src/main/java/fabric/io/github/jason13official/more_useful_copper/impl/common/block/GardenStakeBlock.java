package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * A block that, while lit, bonemeals nearby growable blocks on random ticks and shows particles.
 */
public class GardenStakeBlock extends class_2248 {

    /**
     * LIT controls both whether the stake gets random ticks and whether it shows particles.
     */
    public static final class_2746 LIT = class_2741.field_12548;

    public GardenStakeBlock(class_4970.class_2251 properties) {
        super(properties);
        // New stakes start unlit, so they neither tick nor show particles until LIT is set to
        // true.
        this.method_9590(this.field_10647.method_11664().method_11657(LIT, Boolean.FALSE));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // LIT must be added here, or the default state set in the constructor could not hold it.
        builder.method_11667(LIT);
    }

    /**
     * Only lit stakes receive random ticks.
     */
    @Override
    public boolean method_9542(class_2680 state) {
        return state.method_11654(LIT);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // A random tick runs the same growth pass as a scheduled tick.
        this.method_9588(state, level, pos, random);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // The box is inflated by 2, 1 and 2 around the block; the loops stop before its upper bounds.
        class_238 box = new class_238(pos).method_1009(2, 1, 2);
        // The list stops a position from being fertilized twice in one pass.
        List<class_2338> alreadyChecked = new ArrayList<>();
        // For a stake at (10, 64, 10), x and z run 8 to 12 and y runs 63 to 65. That is 75
        // positions, and the stake's own position is one of them.
        for (int x = (int) box.field_1323; x < (int) box.field_1320; x++) {
            // a failed roll skips the rest of this x column and moves on to the next one
            zLoop:
            for (int z = (int) box.field_1321; z < (int) box.field_1324; z++) {
                for (int y = (int) box.field_1322; y < (int) box.field_1325; y++) {
                    // Each position rolls a 90% chance; a roll of 0.9 or more ends the z loop for
                    // the current x.
                    if (random.method_43057() >= 0.9) break zLoop;

                    class_2338 toCheck = class_2338.method_49637(x, y, z);
                    class_2680 stateToCheck = level.method_8320(toCheck);
                    if (!alreadyChecked.contains(toCheck)) {
                        // Each growable block found gets one growth call per pass.
                        if (stateToCheck.method_26204() instanceof class_2256 block && block.method_9651(level, toCheck, stateToCheck, false)) {
                            block.method_9652(level, random, toCheck, stateToCheck);
                            alreadyChecked.add(toCheck);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // Particles only appear while the stake is lit, and on about a quarter of display ticks.
        if (!state.method_11654(LIT)) return;
        if (random.method_43057() > 0.25F) return;

        // Two particles are spawned on each display tick that gets past the checks above.
        for (int i = 0; i < 2; ++i) {
            // Each modifier is either -1 or +1: each particle starts 0.25 off centre on each axis
            // and drifts outward.
            int xModifier = random.method_43048(2) * 2 - 1;
            int zModifier = random.method_43048(2) * 2 - 1;
            double x = pos.method_10263() + 0.5 + 0.25 * xModifier;
            // Height is a random point from the block's base to just under one block above it.
            double y = pos.method_10264() + random.method_43057();
            double z = pos.method_10260() + 0.5 + 0.25 * zModifier;
            // The horizontal speed has the offset's sign and a size from 0 to just under 1. For
            // example, an x offset of -0.25 gives an x speed between -1 and 0.
            double xSpeed = random.method_43057() * xModifier;
            // Vertical speed stays between -0.0625 and just under 0.0625: a draw of 0 gives (0 -
            // 0.5) * 0.125.
            double ySpeed = (random.method_43057() - 0.5) * 0.125;
            double zSpeed = random.method_43057() * zModifier;
            level.method_8406(class_2398.field_11211, x, y, z, xSpeed, ySpeed, zSpeed);
        }
    }
}
