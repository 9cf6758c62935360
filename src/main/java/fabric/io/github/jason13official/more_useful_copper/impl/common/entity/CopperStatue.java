/*
 * Defines a statue entity that carries one of four variants, stored as an enum ordinal in a synced
 * integer and saved under the "Variant" key. getVariant and setVariant convert between that
 * ordinal and the Type enum, whose lowercase names also back CODEC and byName.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity;

import fabric.io.github.jason13official.more_useful_copper.api.common.entity.AbstractStatueEntity;
import fabric.io.github.jason13official.more_useful_copper.api.common.entity.WeatheringCopperStatueEntity;

import java.util.function.IntFunction;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3542;
import net.minecraft.class_7995;

public class CopperStatue extends WeatheringCopperStatueEntity {

    /**
     * Holds Type.ordinal(), so reordering the enum constants changes what saved and synced numbers
     * mean.
     */
    private static final class_2940<Integer> DATA_ID_TYPE = class_2945.method_12791(CopperStatue.class, class_2943.field_13327);

    public CopperStatue(class_1299<? extends AbstractStatueEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public CopperStatue(class_1299<? extends AbstractStatueEntity> entityType, class_1937 level, double x, double y, double z) {
        super(entityType, level, x, y, z);
    }

    @Override
    protected void method_5693() {
        super.method_5693();

        // A new statue is CREEPER until setVariant or method_5749 changes it.
        this.field_6011.method_12784(DATA_ID_TYPE, Type.CREEPER.ordinal());
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);

        tag.method_10569("Variant", this.getVariant().ordinal());
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);

        // The saved number goes through Type.byId and its BY_ID mapping rather than indexing
        // values() directly.
        this.setVariant(Type.byId(tag.method_10550("Variant")));
    }

    public Type getVariant() {
        return Type.byId(this.field_6011.method_12789(DATA_ID_TYPE));
    }

    public void setVariant(Type variant) {

        this.field_6011.method_12778(DATA_ID_TYPE, variant.ordinal());
    }

    public enum Type implements class_3542 {

        CREEPER("creeper"),
        SKELETON("skeleton"),
        SPIDER("spider"),
        ZOMBIE("zombie");

        public static final class_3542.class_7292<Type> CODEC = class_3542.method_28140(Type::values);

        /**
         * Maps ordinals back to constants over values(); ids outside 0 to 3 follow the field_41664
         * strategy.
         */
        private static final IntFunction<Type> BY_ID = class_7995.method_47914(Enum::ordinal, values(), class_7995.class_7996.field_41664);

        private final String name;

        Type(String name) {
            this.name = name;
        }

        public static Type byId(int id) {
            return BY_ID.apply(id);
        }

        public static Type byName(String name) {
            // Looks the name up through CODEC and falls back to CREEPER.
            return CODEC.method_47920(name, CREEPER);
        }

        @Override
        public String method_15434() {
            return this.name;
        }

        public String getName() {
            return this.name;
        }

        public String toString() {
            return this.name;
        }
    }
}
