/*
 * Defines a melee golem mob whose player-created flag lives in bit 0 of a synced byte and is saved
 * under the "PlayerCreated" key. Its goals cover attacking, approaching, following players and
 * idling, and its target goals defend nearby players, retaliate, and pick enemies other than
 * creepers. An attack sets a 10-tick animation counter and broadcasts event byte 4 so clients
 * restart the same counter, which the AI step counts down. A hurt that crosses a crackiness level
 * plays a sound.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.entity;

import forge.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal.DefendPlayerTargetGoal;
import forge.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal.FollowPlayerGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;

public class CopperGolem extends AbstractPersistentAngerPathfinderMob {

    private static final int HEAL_AMOUNT = 25;

    /**
     * Synced flag byte; only bit 0 is used, meaning player-created, and the setter leaves the
     * other bits as found.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(CopperGolem.class, EntityDataSerializers.f_135027_);

    /**
     * Ticks left in the attack animation; an attack or entity event 4 sets it to 10, the AI step
     * counts it down to 0, and getAttackAnimationTick reads it.
     */
    private int attackAnimationTick;

    public CopperGolem(EntityType<? extends AbstractPersistentAngerPathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.m_274367_(1.0F);
    }

    /**
     * Builds on the base mob attributes; the 15.0 entry is the attribute getAttackDamage reads,
     * and the attribute given 1.0 is the one the attack reads as knockback resistance on living
     * targets.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
            .m_22268_(Attributes.f_22276_, 100.0)
            .m_22268_(Attributes.f_22279_, 0.25)
            .m_22268_(Attributes.f_22278_, 1.0)
            .m_22268_(Attributes.f_22281_, 15.0);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registering the byte as 0 makes every new golem start as not player-created until
        // setPlayerCreated or loaded data changes it.
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("PlayerCreated", this.isPlayerCreated());
        this.m_21678_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // A tag without the key reads as false, which gives a golem that is not player-created.
        this.setPlayerCreated(pCompound.m_128471_("PlayerCreated"));
        this.m_147285_(this.m_9236_(), pCompound);
    }

    protected void m_8099_() {
        // Lower priority numbers win when goals need the same control, so attacking outranks
        // approaching a target, following a player and strolling.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, true));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9, 32.0F));
        this.f_21345_.m_25352_(3, new FollowPlayerGoal(this, 0.7));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.6));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        // Defending a nearby player's attacker outranks retaliating against whoever hurt the
        // golem.
        this.f_21346_.m_25352_(1, new DefendPlayerTargetGoal(this));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
        // Shares priority 3 with the Player goal above, so neither one preempts the other.
        // Creepers are excluded here and when pushing.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Mob.class, 5, false, false, (mob) ->
            mob instanceof Enemy && !(mob instanceof Creeper)));
        this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal<>(this, false));
    }

    public void m_8107_() {
        super.m_8107_();
        if (this.attackAnimationTick > 0) {
            --this.attackAnimationTick;
        }

        // The cast to ServerLevel holds only because this branch is skipped on the client-side
        // level.
        if (!this.m_9236_().f_46443_) {
            this.m_21666_((ServerLevel) this.m_9236_(), true);
        }
    }

    protected int m_7302_(int pAir) {
        return pAir;
    }

    protected void m_7324_(Entity pEntity) {
        // Touching an enemy that is not a creeper makes it the target with a chance of 1 in 20,
        // since the roll covers 0 to 19; the push itself still happens through the super call.
        if (pEntity instanceof Enemy && !(pEntity instanceof Creeper) && this.m_217043_().m_188503_(20) == 0) {
            this.m_6710_((LivingEntity) pEntity);
        }

        super.m_7324_(pEntity);
    }

    public boolean m_5843_() {
        // True only when the squared value from the motion vector exceeds about 2.5e-7 and a roll
        // of 0 to 4 lands on 0, so a moving golem passes about one call in five.
        return this.m_20184_().m_165925_() > 2.500000277905201E-7 && this.f_19796_.m_188503_(5) == 0;
    }

    public boolean m_6549_(EntityType<?> pType) {
        // Player-created golems never attack players; creepers are never attacked at all.
        if (this.isPlayerCreated() && pType == EntityType.f_20532_) {
            return false;
        } else {
            return pType != EntityType.f_20558_ && super.m_6549_(pType);
        }
    }

    public boolean isPlayerCreated() {
        return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
    }

    public void setPlayerCreated(boolean pPlayerCreated) {
        // Only bit 0 changes; for flags 0b11, clearing ANDs with -2, which has every bit set but
        // bit 0, and leaves 0b10.
        byte flags = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (pPlayerCreated) {
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte) (flags | 1));
        } else {
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte)(flags & -2));
        }
    }

    public boolean m_6914_(LevelReader pLevel) {
        BlockPos pos = this.m_20183_();
        BlockPos below = pos.m_7495_();
        BlockState belowState = pLevel.m_8055_(below);
        // Checks run in order and stop at the first failure: the block below, then heights 1 and 2
        // above, then the golem's own block together with the final level check.
        if (!belowState.m_60634_(pLevel, below, this)) {
            return false;
        } else {
            for(int i = 1; i < 3; ++i) {
                BlockPos above = pos.m_6630_(i);
                BlockState aboveState = pLevel.m_8055_(above);
                if (!NaturalSpawner.m_47056_(pLevel, above, aboveState, aboveState.m_60819_(), EntityType.f_20460_)) {
                    return false;
                }
            }

            // The golem's own position is checked against an empty fluid state, not the fluid
            // actually present there.
            return NaturalSpawner.m_47056_(pLevel, pos, pLevel.m_8055_(pos), Fluids.f_76191_.m_76145_(), EntityType.f_20460_) && pLevel.m_45784_(this);
        }
    }

    public Vec3 m_7939_() {
        return new Vec3(0.0, 0.875F * this.m_20192_(), this.m_20205_() * 0.4F);
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12008_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12059_;
    }

    public int getAttackAnimationTick() {
        return this.attackAnimationTick;
    }

    public void m_7822_(byte pId) {
        if (pId == 4) {
            this.attackAnimationTick = 10;
            this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);
        } else {
            super.m_7822_(pId);
        }
    }

    public IronGolem.Crackiness getCrackiness() {
        // Maps the ratio of the two values to IronGolem's crackiness levels, so the level depends
        // on a fraction rather than an absolute amount.
        return IronGolem.Crackiness.m_28901_(this.m_21223_() / this.m_21233_());
    }

    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Read before the hurt call so that the sound plays only when accepted damage moves the
        // golem into a different crackiness level.
        IronGolem.Crackiness oldCrackiness = this.getCrackiness();
        boolean hurt = super.m_6469_(pSource, pAmount);
        if (hurt && this.getCrackiness() != oldCrackiness) {
            this.m_5496_(SoundEvents.f_12058_, 1.0F, 1.0F);
        }

        return hurt;
    }

    public boolean m_7327_(Entity pEntity) {
        this.attackAnimationTick = 10;
        // Byte 4 must match the entity event id handled above, which restarts the same 10-tick animation
        // and sound.
        this.m_9236_().m_7605_(this, (byte)4);
        float damage = this.getAttackDamage();
        // With damage 15 this gives 7.5 plus a random int from 0 to 14, so 7.5 to 21.5; below 1
        // the int is 0, the random call is skipped and the damage passes unchanged.
        float weightedDamage = (int)damage > 0 ? damage / 2.0F + this.f_19796_.m_188503_((int)damage) : damage;
        boolean hurt = pEntity.m_6469_(this.m_269291_().m_269333_(this), weightedDamage);
        if (hurt) {
            double knockbackResistance = pEntity instanceof LivingEntity living ?
                living.m_21133_(Attributes.f_22278_) : 0.0;
            // Clamping at 0 keeps high resistance from pulling the target down; resistance 0.6
            // gives an upward push of 0.4 × 0.4 = 0.16, and non-living targets get the full 0.4.
            double weight = Math.max( 0.0, 1.0 - knockbackResistance);
            pEntity.m_20256_(pEntity.m_20184_().m_82520_(0.0, 0.4F * weight, 0.0));
            this.m_19970_(this, pEntity);
        }

        // This sound plays whether or not the hit landed.
        this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);
        return hurt;
    }

    private float getAttackDamage() {
        return (float) this.m_21133_(Attributes.f_22281_);
    }
}
