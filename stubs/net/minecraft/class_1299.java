// Stand-in for Minecraft 1.20.1's EntityType (the host; not available here).
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("player");
    public static final class_1299<class_1548> field_6046 = class_1300.method_5903(class_1548::new, class_1311.field_6302).method_17687(0.6F, 1.7F).method_5905("creeper");
    public static final class_1299<class_1642> field_6051 = class_1300.method_5903(class_1642::new, class_1311.field_6302).method_17687(0.6F, 1.95F).method_5905("zombie");
    public static final class_1299<class_1538> field_6112 = class_1300.<class_1538>method_5903(class_1538::new, class_1311.field_17715).method_17687(0.0F, 0.0F).method_5905("lightning_bolt");
    /**
     * Item, arrow and iron golem get no factory here, so method_5883 gives null for them, unlike
     * Minecraft, where each type has a factory and creates its entity.
     */
    public static final class_1299<class_1542> field_6052 = class_1300.<class_1542>method_5903(null, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("item");
    public static final class_1299<class_1667> field_6122 = class_1300.<class_1667>method_5903(null, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905("arrow");
    public static final class_1299<class_1533> field_6043 = class_1300.<class_1533>method_5903(class_1533::new, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905("item_frame");
    public static final class_1299<class_1439> field_6147 = class_1300.<class_1439>method_5903(null, class_1311.field_17715).method_17687(1.4F, 2.7F).method_5905("iron_golem");

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width, height;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
    }

    public T method_5883(class_1937 world) {
        return factory == null ? null : factory.create(this, world);
    }

    public float method_17685() {
        return width;
    }

    public float method_17686() {
        return height;
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6F, height = 1.8F;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The id is ignored, unlike Minecraft, which checks it against the data fixer's entity
         * types.
         */
        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, spawnGroup, width, height);
        }
    }
}
