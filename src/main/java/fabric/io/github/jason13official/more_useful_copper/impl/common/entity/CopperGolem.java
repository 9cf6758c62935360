/*
 * Defines a pathfinding mob with persistent anger that fights with a randomized melee hit,
 * remembers whether a player built it, and reports damage stages. A single synced byte holds
 * flags: bit 0 is the player-created mark read by isPlayerCreated and by method_5973, and it is
 * saved and loaded with the anger data in method_5652 and method_5749. method_5959 registers the
 * movement goals and the target goals by priority. On an attack, method_6121 sets
 * attackAnimationTick and broadcasts event byte 4, whose handler method_5711 sets the same counter
 * on the receiving side, and method_6007 counts it down on each call.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity;

import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal.DefendPlayerTargetGoal;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal.FollowPlayerGoal;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1369;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1548;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_1948;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3612;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5398;

public class CopperGolem extends AbstractPersistentAngerPathfinderMob {

    private static final int HEAL_AMOUNT = 25;

    /**
     * Synced byte of flag bits; bit 0 (value 1) marks a player-created golem, and setPlayerCreated
     * leaves the other bits untouched.
     */
    private static final class_2940<Byte> DATA_FLAGS_ID = class_2945.method_12791(CopperGolem.class, class_2943.field_13319);

    /**
     * Set to 10 by both method_6121 and method_5711, then lowered by one per method_6007 call
     * until it reaches 0.
     */
    private int attackAnimationTick;

    public CopperGolem(class_1299<? extends AbstractPersistentAngerPathfinderMob> entityType, class_1937 level) {
        super(entityType, level);
        this.method_49477(1.0F);
    }

    /**
     * The last value, 15, is the attribute getAttackDamage reads, and the 1.0 goes to the
     * attribute that method_6121 reads from targets to scale knockback.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 100.0)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23721, 15.0);
    }

    @Override
    protected void method_5693() {
        super.method_5693();

        // Registers the flags byte with 0, so a new golem starts out not player-created;
        // isPlayerCreated and setPlayerCreated depend on this entry existing.
        this.field_6011.method_12784(DATA_FLAGS_ID, (byte)0);
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);

        // The key written here is the same one method_5749 reads back before it restores the anger
        // data.
        tag.method_10556("PlayerCreated", this.isPlayerCreated());
        this.method_29517(tag);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);

        this.setPlayerCreated(tag.method_10577("PlayerCreated"));
        this.method_29512(this.method_37908(), tag);
    }

    @Override
    protected void method_5959() {
        // Movement goals are registered under priorities 1 to 8, with FollowPlayerGoal at 3
        // between the two attack-related goals and idle wandering.
        this.field_6201.method_6277(1, new class_1366(this, 1.0D, true));
        this.field_6201.method_6277(2, new class_1369(this, 0.9, 32.0F));
        this.field_6201.method_6277(3, new FollowPlayerGoal(this, 0.7));
        this.field_6201.method_6277(4, new class_1394(this, 0.6));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        // DefendPlayerTargetGoal holds the first target priority, ahead of the retaliation and
        // hostile-mob goals.
        this.field_6185.method_6277(1, new DefendPlayerTargetGoal(this));
        this.field_6185.method_6277(2, new class_1399(this));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1657.class, 10, true, false, this::method_29515));
        // Accepts mobs that are class_1569 but not class_1548, the same test method_6087 uses for
        // its random retarget.
        this.field_6185.method_6277(3, new class_1400<>(this, class_1308.class, 5, false, false, (mob) -> {
            return mob instanceof class_1569 && !(mob instanceof class_1548);
        }));
        this.field_6185.method_6277(4, new class_5398(this, false));
    }

    @Override
    public void method_6007() {
        super.method_6007();

        // The guard keeps the counter from dropping below 0.
        if (this.attackAnimationTick > 0) {
            --this.attackAnimationTick;
        }

        // The anger update runs only when the level is not client-side, which is why the cast to
        // class_3218 holds.
        if (!this.method_37908().field_9236) {
            this.method_29510((class_3218)this.method_37908(), true);
        }
    }

    @Override
    protected int method_6130(int air) {
        // Returns the incoming value unchanged instead of lowering it.
        return air;
    }

    @Override
    protected void method_6087(class_1297 entity) {
        // Each call has one chance in twenty (method_43048(20) == 0) to target the touched entity,
        // using the same type test as the priority-3 target goal.
        if (entity instanceof class_1569 && !(entity instanceof class_1548) && this.method_6051().method_43048(20) == 0) {
            this.method_5980((class_1309)entity);
        }

        super.method_6087(entity);
    }

    public boolean method_27298() {
        // True only while the squared velocity length exceeds 2.5000003E-7 and a one-in-five roll
        // succeeds.
        return this.method_18798().method_37268() > 2.5000003E-7F && this.field_5974.method_43048(5) == 0;
    }

    @Override
    public boolean method_5973(class_1299<?> type) {
        // A player-created golem rejects field_6097, and every golem rejects field_6046; all other
        // types defer to super.
        if (this.isPlayerCreated() && type == class_1299.field_6097) {
            return false;
        } else {
            return type != class_1299.field_6046 && super.method_5973(type);
        }
    }

    public boolean isPlayerCreated() {
        // Reads bit 0 of the flags: flags 3 gives true, flags 2 gives false.
        return (this.field_6011.method_12789(DATA_FLAGS_ID) & 1) != 0;
    }

    public void setPlayerCreated(boolean playerCreated) {
        byte flags = this.field_6011.method_12789(DATA_FLAGS_ID);
        if (playerCreated) {
            this.field_6011.method_12778(DATA_FLAGS_ID, (byte)(flags | 1));
        } else {
            // The mask -2 clears only bit 0, so flags 3 becomes 2 and the other bits stay set.
            this.field_6011.method_12778(DATA_FLAGS_ID, (byte)(flags & -2));
        }
    }

    public boolean method_5957(class_4538 level) {
        // The checks run in order, and the first one that fails returns false: the block below
        // must pass method_26168 for this golem, then the two blocks above (i = 1 and 2) and the
        // own position must pass class_1948.method_8662 for field_6147, the own position being
        // tested with an empty fluid, and finally level.method_8606(this) must hold.
        class_2338 pos = this.method_24515();
        class_2338 below = pos.method_10074();
        class_2680 belowState = level.method_8320(below);
        if (!belowState.method_26168(level, below, this)) {
            return false;
        } else {
            for(int i = 1; i < 3; ++i) {
                class_2338 above = pos.method_10086(i);
                class_2680 aboveState = level.method_8320(above);
                if (!class_1948.method_8662(level, above, aboveState, aboveState.method_26227(), class_1299.field_6147)) {
                    return false;
                }
            }

            return class_1948.method_8662(level, pos, level.method_8320(pos), class_3612.field_15906.method_15785(), class_1299.field_6147) && level.method_8606(this);
        }
    }

    @Override
    public class_243 method_29919() {
        // The offset scales with this entity's size: x is 0, y is 0.875 times method_5751(), and z
        // is 0.4 times method_17681().
        return new class_243(0.0D, 0.875F * this.method_5751(), this.method_17681() * 0.4F);
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14959;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_15055;
    }

    @SuppressWarnings("unused")
    public int getAttackAnimationTick() {
        return this.attackAnimationTick;
    }

    @Override
    public void method_5711(byte id) {
        // Byte 4 is the event method_6121 broadcasts, so the receiving side restarts the same
        // 10-step counter and plays the attack sound; other ids go to super.
        if (id == 4) {
            this.attackAnimationTick = 10;
            this.method_5783(class_3417.field_14649, 1.0F, 1.0F);
        } else {
            super.method_5711(id);
        }
    }

    public class_1439.class_4621 getCrackiness() {
        // Passes the ratio of method_6032() to method_6063(); for example, 50 of 100 passes 0.5.
        return class_1439.class_4621.method_23693(this.method_6032() / this.method_6063());
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // The stage is read before and after super applies the damage, so the sound plays only
        // when a hit moves health into a different stage.
        class_1439.class_4621 crackiness = this.getCrackiness();
        boolean wasHurt = super.method_5643(source, amount);
        if (wasHurt && this.getCrackiness() != crackiness) {
            this.method_5783(class_3417.field_21076, 1.0F, 1.0F);
        }

        return wasHurt;
    }

    @Override
    public boolean method_6121(class_1297 entity) {
        // Setting the counter here and broadcasting byte 4 lets both sides run the same animation
        // countdown.
        this.attackAnimationTick = 10;
        this.method_37908().method_8421(this, (byte)4);
        float damage = this.getAttackDamage();
        // Damage is half the attribute plus a random int below it: with 15 this is 7.5 plus 0 to
        // 14, giving 7.5 to 21.5. When the attribute truncates to 0 or less, the raw value is used
        // instead, so no random call is made with a non-positive bound.
        float weightedDamage = (int)damage > 0 ? damage / 2.0F + this.field_5974.method_43048((int)damage) : damage;
        boolean didHurt = entity.method_5643(this.method_48923().method_48812(this), weightedDamage);
        if (didHurt) {
            // The upward push is 0.4 times one minus the target's resistance, floored at 0.
            // Resistance 0.5 gives 0.2, resistance 1.0 or more gives 0, and non-living targets
            // count as 0.
            double knockbackResistance = entity instanceof class_1309 living ? living.method_26825(class_5134.field_23718) : 0.0;
            double weightedKnockback = Math.max(0.0, 1.0 - knockbackResistance);
            entity.method_18799(entity.method_18798().method_1031(0.0, 0.4F * weightedKnockback, 0.0));
            this.method_5723(this, entity);
        }

        // The sound plays whether or not the hit landed.
        this.method_5783(class_3417.field_14649, 1.0F, 1.0F);
        return didHurt;
    }

    private float getAttackDamage() {
        return (float)this.method_26825(class_5134.field_23721);
    }
}
