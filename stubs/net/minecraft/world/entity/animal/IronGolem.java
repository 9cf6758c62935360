// Stand-in for Minecraft 1.20.1's IronGolem (the host; not available here).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class IronGolem extends PathfinderMob {
    public IronGolem(EntityType<? extends IronGolem> type, Level level) {
        super(type, level);
    }

    public enum Crackiness {
        NONE(1.0F), LOW(0.75F), MEDIUM(0.5F), HIGH(0.25F);

        private final float fraction;

        Crackiness(float fraction) {
            this.fraction = fraction;
        }

        /** The crack level of a health fraction: below 0.25 HIGH, below 0.5 MEDIUM, below 0.75 LOW, else NONE. */
        public static Crackiness m_28901_(float fraction) {
            for (Crackiness c : new Crackiness[]{HIGH, MEDIUM, LOW}) if (fraction < c.fraction) return c;
            return NONE;
        }
    }
}
