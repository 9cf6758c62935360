/*
 * A neutral melee golem whose goal list defends nearby players, strikes back when hurt, hunts
 * Enemy mobs other than creepers, and follows players when idle. A synced flags byte holds a
 * player-created bit. That bit is saved under "PlayerCreated" beside the anger data, and setting
 * it stops the golem from taking players as a type to target. An attack in m_7327_ starts a
 * 10-tick animation and broadcasts event 4, and m_7822_ answers that event by setting the same
 * timer and playing the attack sound. m_8107_ counts the timer down. Crackiness comes from the
 * health fraction, and m_6469_ plays a sound whenever damage moves the golem into another crack
 * level.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.entity;

import common.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal.DefendPlayerTargetGoal;
import common.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal.FollowPlayerGoal;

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
     * Flags byte synced to clients. Bit 0 is the player-created flag, and setPlayerCreated leaves
     * the other bits untouched.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(CopperGolem.class, EntityDataSerializers.f_135027_);
    /**
     * Set to 10 on an attack or on event 4, then lowered by one on each m_8107_ call. Zero means
     * no animation is playing.
     */
    private int attackAnimationTick;

    public CopperGolem(EntityType<? extends AbstractPersistentAngerPathfinderMob> entityType, Level level) {
        super(entityType, level);
        m_274367_(1.0f);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The 15.0 given to f_22281_ is what getAttackDamage reads, and the 1.0 given to f_22278_
        // is the attribute m_7327_ reads from targets to scale their upward push.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 100.0).m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22278_, 1.0).m_22268_(Attributes.f_22281_, 15.0);
    }

    protected void m_8097_() {
        super.m_8097_();
        // Registered as 0, so a new golem is not player-created until setPlayerCreated(true) runs.
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte) 0);
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The "PlayerCreated" key must match the key read on load, or the flag is lost on
        // reload.
        pCompound.m_128379_("PlayerCreated", this.isPlayerCreated());
        this.m_21678_(pCompound);
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setPlayerCreated(pCompound.m_128471_("PlayerCreated"));
        // Restores the anger data written by m_21678_ in m_7380_, passing the level from m_9236_.
        this.m_147285_(this.m_9236_(), pCompound);
    }

    protected void m_8099_() {
        // Goals with lower numbers take precedence. Melee at 1 therefore pre-empts following at 3
        // and strolling at 4, and the true argument keeps it chasing a target that is out of
        // sight.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, true));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9, 32.0f));
        this.f_21345_.m_25352_(3, new FollowPlayerGoal(this, 0.7));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.6));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0f));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Defending a nearby player ranks first among the target goals, ahead of retaliation and
        // both priority-3 searches.
        this.f_21346_.m_25352_(1, new DefendPlayerTargetGoal(this));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        // Players become targets only when m_21674_ accepts them. 10 is the random check interval.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
        // Creepers are never picked by this goal. The same exclusion applies to the push-triggered
        // targeting when pushed.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Mob.class, 5, false, false, mob -> mob instanceof Enemy && !(mob instanceof Creeper)));
        this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal<>(this, false));
    }

    public void m_8107_() {
        super.m_8107_();
        // The counter only drops while it is positive, so it rests at zero.
        if (this.attackAnimationTick > 0) {
            this.attackAnimationTick--;
        }
        // The cast to ServerLevel happens only when f_46443_ is false.
        if (!this.m_9236_().f_46443_) {
            this.m_21666_((ServerLevel) this.m_9236_(), true);
        }
    }

    protected int m_7302_(int pAir) {
        // Returns the given value unchanged instead of using the superclass result.
        return pAir;
    }

    protected void m_7324_(Entity pEntity) {
        // A pushing Enemy that is not a creeper becomes the target only when m_188503_(20) rolls
        // 0, a 1-in-20 chance per push.
        if (pEntity instanceof Enemy && !(pEntity instanceof Creeper) && this.m_217043_().m_188503_(20) == 0) {
            this.m_6710_((LivingEntity) pEntity);
        }
        super.m_7324_(pEntity);
    }

    public boolean m_5843_() {
        // True only when the velocity's m_165925_ value exceeds 2.5000003E-7 and a 1-in-5 roll
        // then hits.
        return this.m_20184_().m_165925_() > 2.5000003E-7f && this.f_19796_.m_188503_(5) == 0;
    }

    /**
     * Creepers are always refused. Players are refused only for player-created golems. Every other
     * type defers to super.
     */
    public boolean m_6549_(EntityType<?> pType) {
        if (this.isPlayerCreated() && pType == EntityType.f_20532_) {
            return false;
        } else if (pType != EntityType.f_20558_) {
            return super.m_6549_(pType);
        } else {
            return false;
        }
    }

    public boolean isPlayerCreated() {
        // Tests bit 0 of the synced byte.
        return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
    }

    public void setPlayerCreated(boolean pPlayerCreated) {
        byte flags = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (pPlayerCreated) {
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte) (flags | 1));
        } else {
            // -2 has every bit set except bit 0, so the mask clears only the player-created bit.
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte) (flags & -2));
        }
    }

    /**
     * The block below must pass its check. Both blocks at y+1 and y+2 must pass as well, and so
     * must the own block with an empty fluid in place of its actual fluid. The final
     * level check runs last.
     */
    public boolean m_6914_(LevelReader pLevel) {
        BlockPos pos = this.m_20183_();
        BlockPos below = pos.m_7495_();
        BlockState belowState = pLevel.m_8055_(below);
        if (!belowState.m_60634_(pLevel, below, this)) {
            return false;
        } else {
            for (int yOffset = 1; yOffset < 3; ++yOffset) {
                BlockPos above = pos.m_6630_(yOffset);
                BlockState aboveState = pLevel.m_8055_(above);
                if (!NaturalSpawner.m_47056_(pLevel, above, aboveState, aboveState.m_60819_(), EntityType.f_20460_)) {
                    return false;
                }
            }
            // Every NaturalSpawner check is made against the rules of type f_20460_, not this
            // golem's own type.
            return NaturalSpawner.m_47056_(pLevel, pos, pLevel.m_8055_(pos), Fluids.f_76191_.m_76145_(), EntityType.f_20460_) && pLevel.m_45784_(this);
        }
    }

    public Vec3 m_7939_() {
        // Y is 0.875 times m_20192_ and Z is 0.4 times m_20205_. X stays 0.
        return new Vec3(0.0, 0.875f * this.m_20192_(), this.m_20205_() * 0.4f);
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
        // event 4 is broadcast by the attack and starts the attack animation
        if (pId == 4) {
            this.attackAnimationTick = 10;
            this.m_5496_(SoundEvents.f_12057_, 1.0f, 1.0f);
        } else {
            super.m_7822_(pId);
        }
    }

    public IronGolem.Crackiness getCrackiness() {
        // Health divided by maximum health; for example, 50 of 100 gives 0.5, which is mapped to
        // one of IronGolem's crack levels.
        return IronGolem.Crackiness.m_28901_(this.m_21223_() / this.m_21233_());
    }

    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Read before the damage is applied so that a change of level can be detected afterwards.
        IronGolem.Crackiness crackAmount = getCrackiness();
        boolean wasHurt = super.m_6469_(pSource, pAmount);
        if (wasHurt && this.getCrackiness() != crackAmount) {
            this.m_5496_(SoundEvents.f_12058_, 1.0f, 1.0f);
        }
        return wasHurt;
    }

    public boolean m_7327_(Entity pEntity) {
        this.attackAnimationTick = 10;
        // Sends event 4 so the entity-event handler starts the same 10-tick animation.
        this.m_9236_().m_7605_(this, (byte) 4);
        float damage = this.getAttackDamage();
        // For damage 15, (int)15 is 15, so the result is 7.5 plus a random int from 0 to 14, which
        // is 7.5 to 21.5. Damage below 1 truncates to 0, skips the roll and is used as it is.
        float weightedDamage = (int) damage > 0 ? damage / 2.0f + this.f_19796_.m_188503_((int) damage) : damage;
        boolean didHurt = pEntity.m_6469_(this.m_269291_().m_269333_(this), weightedDamage);
        if (didHurt) {
            double knockbackResistance;
            if (pEntity instanceof LivingEntity) {
                knockbackResistance = ((LivingEntity) pEntity).m_21133_(Attributes.f_22278_);
            } else {
                knockbackResistance = 0.0;
            }
            // A resistance of 0 gives the full 0.4 upward push, 0.5 gives 0.2, and 1.0 or more
            // gives none because of the clamp at 0.
            double weightedKnockback = Math.max(0.0, 1.0 - knockbackResistance);
            pEntity.m_20256_(pEntity.m_20184_().m_82520_(0.0, 0.4f * weightedKnockback, 0.0));
            this.m_19970_(this, pEntity);
        }
        // The attack sound plays whether or not the hit landed.
        this.m_5496_(SoundEvents.f_12057_, 1.0f, 1.0f);
        return didHurt;
    }

    private float getAttackDamage() {
        return (float) this.m_21133_(Attributes.f_22281_);
    }
}
