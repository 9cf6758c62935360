/*
 * Runs the copper golem against zombies, a creeper and players in a test world. add places each
 * entity on the line z 0 at height 64 and spawns it; the level is then ticked and the golem's
 * target, its health and the sounds recorded in level.notes are checked. Distances along x decide
 * what the golem can reach within each tick limit.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import common.io.github.jason13official.more_useful_copper.CommonTestStart;
import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

class CopperGolemJobsTest {
    private final ServerLevel level = CommonTestStart.level();

    private <T extends Entity> T add(EntityType<T> type, double x) {
        // Creates the entity from its type in level, then hands it to the other add to be placed
        // and spawned.
        return add(type.m_20615_(level), x);
    }

    private <T extends Entity> T add(T entity, double x) {
        entity.m_6034_(x, 64, 0);
        level.m_7967_(entity);
        return entity;
    }

    private boolean sounded(Object sound) {
        // Compares by identity against what() of every recorded note.
        return level.notes.stream().anyMatch(n -> n.what() == sound);
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    @Test
    void defendsPlayerHurtByZombie() {
        var zombie = add(EntityType.f_20501_, 6);
        var player = add(new ServerPlayer(level), 2);
        CopperGolem golem = add(ModEntities.COPPER_GOLEM, 0);
        // A fresh golem has 100 max health and the attribute values 0.25 and 1.
        assertEquals(100, golem.m_21233_());
        assertEquals(0.25, golem.m_21133_(Attributes.f_22279_));
        assertEquals(1, golem.m_21133_(Attributes.f_22278_));
        // The player is hurt by the zombie; after a single tick the golem must target that zombie.
        player.m_6469_(level.m_269111_().m_269333_(zombie), 2);
        tick(1);
        assertSame(zombie, golem.m_5448_());
    }

    @Test
    void defendsAgainAfterKill() {
        var first = add(EntityType.f_20501_, 3);
        var player = add(new ServerPlayer(level), 2);
        CopperGolem golem = add(ModEntities.COPPER_GOLEM, 0);
        player.m_6469_(level.m_269111_().m_269333_(first), 2);
        // Waits up to 200 ticks for the first zombie to die, then spawns another 5 blocks from the
        // golem's current x; the golem must switch to it within 20 ticks.
        for (int i = 0; i < 200 && first.m_6084_(); i++) tick(1);
        assertFalse(first.m_6084_());
        var second = add(EntityType.f_20501_, golem.m_20182_().f_82479_ + 5);
        for (int i = 0; i < 20 && golem.m_5448_() != second; i++) tick(1);
        assertSame(second, golem.m_5448_());
    }

    @Test
    void struckBackAtPlayerNeverTargetsItself() {
        var player = add(new ServerPlayer(level), 2);
        // The player's maximum and current health are raised to 1000 before the golem is struck.
        player.m_21051_(Attributes.f_22276_).m_22100_(1000);
        player.m_21153_(1000);
        CopperGolem golem = add(ModEntities.COPPER_GOLEM, 0);
        golem.m_6469_(level.m_269111_().m_269075_(player), 1);
        for (int i = 0; i < 40; i++) {
            tick(1);
            // For 40 ticks after being hit the golem must never pick itself as target, and its
            // health must end at 100 - 1 = 99.
            assertNotSame(golem, golem.m_5448_());
        }
        assertSame(golem, player.m_271686_());
        assertEquals(99, golem.m_21223_());
    }

    @Test
    void attacksHostilesButNeverCreepers() {
        var zombie = add(EntityType.f_20501_, -4);
        var creeper = add(EntityType.f_20558_, 0.8);
        CopperGolem golem = add(ModEntities.COPPER_GOLEM, 0);
        // Ticks until the zombie at x -4 first drops below 20 health. That blow must take at least
        // 7.5, launch the zombie upward at 0.4 and play the attack sound.
        for (int i = 0; i < 100 && zombie.m_21223_() == 20; i++) tick(1);
        assertTrue(zombie.m_21223_() <= 12.5);
        assertEquals(0.4, zombie.m_20184_().f_82480_, 1e-6);
        assertTrue(sounded(SoundEvents.f_12057_));
        zombie.m_146870_();
        // With the zombie gone, the creeper 0.8 away must not become the target at any of the 200
        // ticks.
        for (int i = 0; i < 200; i++) {
            tick(1);
            assertNotSame(creeper, golem.m_5448_());
        }
    }

    @Test
    void followsPlayerAndStopsNear() {
        CopperGolem golem = add(ModEntities.COPPER_GOLEM, 0);
        var player = add(new ServerPlayer(level), 8);
        tick(40);
        double x = golem.m_20182_().f_82479_;
        // After 40 ticks the golem is past x 5 on its way to the player at x 8. Twenty more ticks
        // leave its x unchanged, so it stops near the player rather than closing in.
        assertTrue(golem.m_20280_(player) < 8 && x > 5);
        tick(20);
        assertEquals(x, golem.m_20182_().f_82479_);
    }

    @Test
    void angerAtPlayerIsSavedAndPlayerCreatedSparesPlayers() {
        var player = add(new ServerPlayer(level), 0);
        CopperGolem built = add(ModEntities.COPPER_GOLEM, 6);
        built.setPlayerCreated(true);
        CopperGolem wild = add(ModEntities.COPPER_GOLEM, -6);
        built.m_6469_(level.m_269111_().m_269075_(player), 1);
        wild.m_6469_(level.m_269111_().m_269075_(player), 1);
        tick(1);
        // The player-created golem ignores the hit while the wild one targets the player, with an
        // anger time between 400 and 780.
        assertNull(built.m_5448_());
        assertSame(player, wild.m_5448_());
        assertTrue(wild.m_6784_() >= 400 && wild.m_6784_() <= 780);

        CopperGolem loaded = ModEntities.COPPER_GOLEM.m_20615_(level);
        // Loading the wild golem's save into a fresh golem keeps it not player-created, and once
        // spawned it targets the player on the first tick, so the anger came from the tag. Loading
        // the built golem's save then sets player-created to true.
        loaded.m_20258_(wild.m_20240_(new CompoundTag()));
        assertFalse(loaded.isPlayerCreated());
        add(loaded, -6);
        tick(1);
        assertSame(player, loaded.m_5448_());
        loaded.m_20258_(built.m_20240_(new CompoundTag()));
        assertTrue(loaded.isPlayerCreated());
    }

    @Test
    void hurtCrackAndDeathSounds() {
        CopperGolem golem = add(ModEntities.COPPER_GOLEM, 0);
        golem.m_6469_(level.m_269111_().m_269264_(), 10);
        // A hit of 10 plays a sound but not the crack sound; the heavier second hit adds the crack
        // sound, and the hit of 100 adds the death sound.
        assertTrue(sounded(SoundEvents.f_12008_) && !sounded(SoundEvents.f_12058_));
        golem.m_6469_(level.m_269111_().m_269264_(), 20);
        assertTrue(sounded(SoundEvents.f_12058_));
        golem.m_6469_(level.m_269111_().m_269264_(), 100);
        assertTrue(sounded(SoundEvents.f_12059_));
    }
}
