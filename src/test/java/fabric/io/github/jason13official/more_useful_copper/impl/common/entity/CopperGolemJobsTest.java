/*
 * Checks copper golem behaviour in a test world. It covers taking a target when a zombie hurts a
 * nearby player, targeting again after a kill, never targeting itself, following and stopping near
 * a player, anger being kept through saving and loading, the upward throw from its attack, the
 * sounds it makes, and that it leaves a creeper alone. spawn puts an entity at the given x on y
 * 64, z 0 and adds it to the world, and tick runs that many world steps. Targets are read with
 * method_5968 after at least one step, so the golem's goals have run.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fabric.io.github.jason13official.more_useful_copper.FabricTestStart;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class CopperGolemJobsTest {

    /**
     * The position is set before the entity is added to the world.
     */
    private static <T extends class_1297> T spawn(class_3218 world, class_1299<T> type, double x) {
        T entity = type.method_5883(world);
        entity.method_5814(x, 64, 0);
        world.method_8649(entity);
        return entity;
    }

    private static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.method_18765(() -> true);
    }

    @Test
    void defendsPlayerHurtByZombie() {
        class_3218 world = FabricTestStart.world();
        class_1657 player = new class_1657(world, new class_2338(0, 64, 0), 0.0F);
        world.method_8649(player);
        CopperGolem golem = spawn(world, ModEntities.COPPER_GOLEM, 2.5);
        class_1309 zombie = spawn(world, class_1299.field_6051, 20.5);
        // The zombie is 18 blocks from the golem, yet a single step is enough for it to become the
        // golem's target.
        player.method_5643(world.method_48963().method_48812(zombie), 2.0F);
        tick(world, 1);
        assertEquals(zombie, golem.method_5968());
    }

    @Test
    void defendsAgainAfterKill() {
        class_3218 world = FabricTestStart.world();
        class_1657 player = new class_1657(world, new class_2338(0, 64, 0), 0.0F);
        world.method_8649(player);
        CopperGolem golem = spawn(world, ModEntities.COPPER_GOLEM, 2.5);
        class_1309 first = spawn(world, class_1299.field_6051, 4.5);
        player.method_5643(world.method_48963().method_48812(first), 2.0F);
        // Runs up to 200 steps and stops once the first zombie dies. The assert below fails if it
        // is still alive.
        for (int i = 0; i < 200 && first.method_5805(); i++) tick(world, 1);
        assertFalse(first.method_5805());
        // The second zombie is placed 5 blocks from wherever the golem ended up after the fight.
        class_1309 second = spawn(world, class_1299.field_6051, golem.method_23317() + 5.0);
        for (int i = 0; i < 20 && golem.method_5968() != second; i++) tick(world, 1);
        assertEquals(second, golem.method_5968());
    }

    @Test
    void struckBackAtPlayerNeverTargetsItself() {
        class_3218 world = FabricTestStart.world();
        class_1657 player = new class_1657(world, new class_2338(0, 64, 0), 0.0F);
        world.method_8649(player);
        CopperGolem golem = spawn(world, ModEntities.COPPER_GOLEM, 2.5);
        golem.method_5643(world.method_48963().method_48802(player), 1.0F);
        // As the golem's blow back leaves it, without the player dying of it.
        player.method_6015(golem);
        // The target is checked after every step. The loop stops early if the player dies.
        for (int i = 0; i < 40 && player.method_5805(); i++) {
            tick(world, 1);
            assertNotEquals(golem, golem.method_5968());
        }
        // The single 1.0 hit from the player leaves the golem at 99.0.
        assertEquals(99.0F, golem.method_6032());
    }

    @Test
    void followsPlayerAndStopsNearThem() {
        class_3218 world = FabricTestStart.world();
        class_1657 player = new class_1657(world, new class_2338(8, 64, 0), 0.0F);
        world.method_8649(player);
        CopperGolem golem = spawn(world, ModEntities.COPPER_GOLEM, 0.5);
        tick(world, 60);
        double x = golem.method_23317();
        // After 60 steps method_5858 is below 8.0. The golem's x then stays the same over 20 more
        // steps, showing it stopped.
        assertTrue(golem.method_5858(player) < 8.0);
        tick(world, 20);
        assertEquals(x, golem.method_23317());
    }

    @Test
    void angerAtPlayerUnlessPlayerCreatedAndKeptOnReload() {
        class_3218 world = FabricTestStart.world();
        class_1657 player = new class_1657(world, new class_2338(0, 64, 0), 0.0F);
        world.method_8649(player);
        CopperGolem made = spawn(world, ModEntities.COPPER_GOLEM, 3.5);
        made.setPlayerCreated(true);
        CopperGolem wild = spawn(world, ModEntities.COPPER_GOLEM, -3.5);
        made.method_5643(world.method_48963().method_48802(player), 1.0F);
        wild.method_5643(world.method_48963().method_48802(player), 1.0F);
        // Both golems were hit by the player, but only the one not created by a player takes the
        // player as its target.
        tick(world, 1);
        assertNull(made.method_5968());
        assertEquals(player, wild.method_5968());
        int anger = wild.method_29507();
        // The anger must fall between 400 and 780, so the assert checks the range rather than a
        // single value.
        assertTrue(anger >= 400 && anger <= 780);

        // Saves the angry golem, removes it, and loads the data into a fresh golem at the same
        // spot. One step later the target and the exact anger value must be back.
        class_2487 nbt = wild.method_5647(new class_2487());
        wild.method_31472();
        CopperGolem loaded = spawn(world, ModEntities.COPPER_GOLEM, -3.5);
        loaded.method_5651(nbt);
        tick(world, 1);
        assertEquals(player, loaded.method_5968());
        assertEquals(anger, loaded.method_29507());
        // A save and load round trip must keep the player-created flag.
        made.method_5651(made.method_5647(new class_2487()));
        assertTrue(made.isPlayerCreated());
    }

    @Test
    void attackThrowsTargetUpAndSoundsPlay() {
        class_3218 world = FabricTestStart.world();
        CopperGolem golem = spawn(world, ModEntities.COPPER_GOLEM, 0.5);
        class_1309 zombie = spawn(world, class_1299.field_6051, 2.5);
        assertTrue(golem.method_6121(zombie));
        assertTrue(zombie.method_6032() <= 12.5F);
        // The attack sets the zombie's vertical velocity to exactly 0.4.
        assertEquals(0.4, zombie.method_18798().field_1351, 1.0E-6);
        golem.method_5643(world.method_48963().method_48812(zombie), 30.0F);
        golem.method_5643(world.method_48963().method_48812(zombie), 70.0F);
        // Hits of 30.0 and then 70.0 follow the attack. Each sound record is split on spaces and
        // dots and its fourth piece kept, which gives attack, hurt, damage, death, damage in
        // order.
        assertEquals(List.of("attack", "hurt", "damage", "death", "damage"),
                world.recorded.stream().filter(r -> r.startsWith("sound")).map(r -> r.split("[ .]")[3]).toList());
    }

    @Test
    void targetsHostileMobButNeverCreeper() {
        class_3218 world = FabricTestStart.world();
        CopperGolem golem = spawn(world, ModEntities.COPPER_GOLEM, 0.5);
        class_1309 creeper = spawn(world, class_1299.field_6046, 4.5);
        class_1309 zombie = spawn(world, class_1299.field_6051, -4.5);
        // After 100 steps, the zombie's method_6065 is the golem, the golem's target is null, and
        // the creeper's method_6065 stays null.
        tick(world, 100);
        assertEquals(golem, zombie.method_6065());
        assertNull(golem.method_5968());
        assertNull(creeper.method_6065());
    }
}
