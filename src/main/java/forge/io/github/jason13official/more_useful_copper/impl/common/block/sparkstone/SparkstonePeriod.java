/*
 * Four pulse intervals in scheduled ticks, each double the one before, serialised as their
 * lower-case names and cycled in declaration order.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

public enum SparkstonePeriod implements StringRepresentable {
    FAST(8),        // ~0.4 s
    MEDIUM(16),     // ~0.8 s
    SLOW(32),       // ~1.6 s
    VERY_SLOW(64);  // ~3.2 s

    public final int period; // scheduled tick interval between pulses

    SparkstonePeriod(int period) {this.period = period;}

    @Override
    public String m_7912_() {return name().toLowerCase(Locale.ROOT);}

    public SparkstonePeriod next() {
        SparkstonePeriod[] values = values();
        // Wraps to FAST after VERY_SLOW: (3 + 1) % 4 = 0.
        return values[(ordinal() + 1) % values.length];
    }
}
