/*
 * Keeps a statue's variant as a Type ordinal in synced entity data, starting as CREEPER, and
 * writes it to and reads it from an integer under the "Variant" tag. Type turns ordinals back into
 * constants through byId, so the order of the constants is part of both the synced and the saved
 * format.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.entity;

import forge.io.github.jason13official.more_useful_copper.api.common.entity.AbstractStatueEntity;
import forge.io.github.jason13official.more_useful_copper.api.common.entity.WeatheringCopperStatueEntity;

import java.util.function.IntFunction;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.ByIdMap;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class CopperStatue extends WeatheringCopperStatueEntity {

    /**
     * Holds Type.ordinal() rather than the enum, so getVariant decodes it through byId on every
     * read.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE = SynchedEntityData.m_135353_(CopperStatue.class, EntityDataSerializers.f_135028_);

    public CopperStatue(EntityType<? extends AbstractStatueEntity> entityType, Level level) {
        super(entityType, level);
    }

    public CopperStatue(EntityType<? extends AbstractStatueEntity> entityType, Level level, double x, double y, double z) {
        super(entityType, level, x, y, z);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();

        this.f_19804_.m_135372_(DATA_ID_TYPE, Type.CREEPER.ordinal());
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);

        tag.m_128405_("Variant", this.getVariant().ordinal());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);

        // An out-of-range value such as 9 or -1 decodes to index 0, CREEPER, under the ZERO
        // strategy of BY_ID.
        this.setVariant(Type.byId(tag.m_128451_("Variant")));
    }

    public Type getVariant() {
        return Type.byId(this.f_19804_.m_135370_(DATA_ID_TYPE));
    }

    public void setVariant(Type variant) {

        this.f_19804_.m_135381_(DATA_ID_TYPE, variant.ordinal());
    }

    public enum Type implements StringRepresentable {

        /**
         * Reordering or inserting constants changes which variant a saved or synced ordinal means;
         * appending new ones keeps the existing ordinals valid.
         */
        CREEPER("creeper"),
        SKELETON("skeleton"),
        SPIDER("spider"),
        ZOMBIE("zombie");

        public static final StringRepresentable.EnumCodec<Type> CODEC = StringRepresentable.m_216439_(Type::values);

        private static final IntFunction<Type> BY_ID = ByIdMap.m_262839_(Enum::ordinal, values(), ByIdMap.OutOfBoundsStrategy.ZERO);

        /**
         * The lower-case id that m_7912_, getName and toString all return.
         */
        private final String name;

        Type(String name) {
            this.name = name;
        }

        public static Type byId(int id) {
            return BY_ID.apply(id);
        }

        public static Type byName(String name) {
            return CODEC.m_262792_(name, CREEPER);
        }

        @Override
        public String m_7912_() {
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
