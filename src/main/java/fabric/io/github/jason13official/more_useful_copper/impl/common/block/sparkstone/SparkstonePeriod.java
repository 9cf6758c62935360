package fabric.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone;

import java.util.Locale;

import net.minecraft.class_3542;

/**
 * Four periods (8, 16, 32 and 64), each double the one before. Each serializes as its lowercased
 * constant name.
 */
public enum SparkstonePeriod implements class_3542 {
    FAST(8),
    MEDIUM(16),
    SLOW(32),
    VERY_SLOW(64);

    public final int period;

    SparkstonePeriod(int period) {
        this.period = period;
    }

    @Override
    public String method_15434() {
        return this.name().toLowerCase(Locale.ROOT);
    }

    public SparkstonePeriod next() {
        SparkstonePeriod[] values = values();
        // Wraps around. For example, VERY_SLOW (ordinal 3) gives (3 + 1) % 4 = 0, which is FAST.
        return values[(ordinal() + 1) % values.length];
    }
}
