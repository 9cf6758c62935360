// Stand-in for Minecraft 1.20.1's RandomSource (the host; not available here).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() {
        return m_216335_(new Random().nextLong());
    }

    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public float m_188501_() {
                return random.nextFloat();
            }

            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            public double m_188500_() {
                return random.nextDouble();
            }
        };
    }

    float m_188501_();

    int m_188503_(int bound);

    double m_188500_();

    default int m_216332_(int min, int max) {
        return min + m_188503_(max - min + 1);
    }
}
