// Stand-in for Minecraft 1.20.1's IronGolemEntity (the host; not available here): only its crack stages.
package net.minecraft;

public abstract class class_1439 extends class_1314 {
    protected class_1439(class_1299<? extends class_1439> type, class_1937 world) {
        super(type, world);
    }

    public enum class_4621 {
        field_21081(1.0F), field_21082(0.75F), field_21083(0.5F), field_21084(0.25F);

        private final float maxHealthFraction;

        class_4621(float maxHealthFraction) {
            this.maxHealthFraction = maxHealthFraction;
        }

        /** The most cracked stage whose health fraction is still above the given one. */
        public static class_4621 method_23693(float healthFraction) {
            class_4621 crack = field_21081;
            for (class_4621 c : values()) if (healthFraction < c.maxHealthFraction) crack = c;
            return crack;
        }
    }
}
