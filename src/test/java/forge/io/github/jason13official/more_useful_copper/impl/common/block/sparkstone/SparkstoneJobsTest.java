/*
 * Drives sparkstone torches and relays in ForgeTestStart's level and checks their timing and
 * outputs. Each test sets blocks directly with level.m_46597_ or through use, which passes an
 * item, or an empty stack for a bare click, to ForgeTestStart.use with the shared player. It then
 * advances the world with level.tick() and reads block state properties or signal strength. The
 * fields are set up per test instance, which JUnit creates anew for each test method. The last
 * test checks that a period's name does not depend on the default locale.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block.sparkstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import forge.io.github.jason13official.more_useful_copper.ForgeTestStart;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class SparkstoneJobsTest {
    private final ServerLevel level = ForgeTestStart.level();
    private final ServerPlayer player = new ServerPlayer(level);
    /**
     * front is derived from top rather than from stone, using the same m_122019_ step that gives
     * the second torch's cell from stone; the relay test puts its dispenser there.
     */
    private final BlockPos stone = new BlockPos(0, 64, 0), top = stone.m_7494_(), lever = stone.m_122012_(), side = stone.m_122024_(), front = top.m_122019_();

    /**
     * Counts lit torch-ticks: after each tick it adds one for each of the two torch cells (top,
     * and stone.m_122019_()) whose LIT is true. So 64 ticks give at most 128, and the asserts
     * compare these sums rather than single states.
     */
    private int litTicks(int ticks) {
        int lit = 0;
        for (int i = 0; i < ticks; i++) {
            level.tick();
            for (BlockPos torch : new BlockPos[] {top, stone.m_122019_()}) lit += level.m_8055_(torch).m_61143_(SparkstoneTorchBlock.LIT) ? 1 : 0;
        }
        return lit;
    }

    /**
     * A null item is sent as ItemStack.f_41583_, the stack the tests use for bare clicks that flip
     * the lever or change a torch's period.
     */
    private void use(ItemLike item, BlockPos pos, Direction side) {
        ForgeTestStart.use(level, player, item == null ? ItemStack.f_41583_ : new ItemStack(item), pos, side);
    }

    @Test
    void torchClocksPauseOnPoweredSupportClickSetsPeriod() {
        player.m_146922_(180);
        level.m_46597_(stone, Blocks.f_50069_.m_49966_());
        use(ModBlocks.SPARKSTONE_TORCH, stone, Direction.UP);
        use(ModBlocks.SPARKSTONE_TORCH, stone, Direction.SOUTH);
        // With both torches running, LIT is true for 8 of the 128 torch-ticks counted over 64
        // ticks.
        assertEquals(8, litTicks(64));
        use(ModBlocks.COPPER_LEVER, stone, Direction.NORTH);
        use(null, lever, Direction.NORTH);
        // With the lever flipped on, the powered support halts both clocks, so not one tick
        // counts.
        assertEquals(0, litTicks(64));
        use(null, lever, Direction.NORTH);
        // Flipping the lever back brings the count back to the same 8.
        assertEquals(8, litTicks(64));
        use(null, top, Direction.UP);
        // These 32 ticks are discarded, so only the following 64 are counted; after the click on
        // top the sum falls from 8 to 6.
        litTicks(32);
        assertEquals(6, litTicks(64));
    }

    @Test
    void relayPulsesFrontAndFiresDispenser() {
        level.m_46597_(stone, Blocks.f_50069_.m_49966_());
        level.m_46597_(side, Blocks.f_50069_.m_49966_());
        level.m_46597_(side.m_122024_(), Blocks.f_50069_.m_49966_());
        use(ModBlocks.SPARKSTONE_RELAY, stone, Direction.UP);
        // The new rotation takes effect after the relay is placed, so only the repeater and lever
        // are placed with it.
        player.m_146922_(-90);
        // A repeater feeds the relay's side: it powers only the block it faces.
        use(ModBlocks.COPPER_REPEATER, side, Direction.UP);
        use(ModBlocks.COPPER_LEVER, side.m_122024_(), Direction.UP);
        level.m_46597_(front, Blocks.f_50061_.m_49966_());
        ((DispenserBlockEntity) level.m_7702_(front)).m_59237_(new ItemStack(ModBlocks.SPARKSTONE_RELAY, 2));
        // A bare click on the lever's cell starts the chain lever, repeater, relay side.
        use(null, side.m_122024_().m_7494_(), Direction.UP);
        for (int i = 0; i < 18; i++) level.tick();
        // 18 ticks in, m_277185_ read at top toward NORTH gives full strength 15 from the relay's
        // pulse.
        assertEquals(15, level.m_277185_(top, Direction.NORTH));
        level.tick();
        // One more tick lets the dispenser act: exactly one ItemEntity holding a single item
        // inside top's block box shows that it fired once.
        assertEquals(1, level.m_6443_(ItemEntity.class, new AABB(top), e -> e.m_32055_().m_41613_() == 1).size());
        use(null, top, Direction.UP);
        // A bare click on the placed relay turns it until FACING reads WEST.
        assertEquals(Direction.WEST, level.m_8055_(top).m_61143_(SparkstoneRelayBlock.FACING));
    }

    @Test
    void torchPulseReachesRelayBesideTheBlockAbove() {
        BlockPos above = top.m_7494_(), relay = above.m_122029_();
        // top.m_122029_() is stone, so the relay, one step the same way from above, has a block
        // under it.
        for (BlockPos pos : new BlockPos[] {stone, above, top.m_122029_()}) level.m_46597_(pos, Blocks.f_50069_.m_49966_());
        level.m_46597_(top, ModBlocks.SPARKSTONE_TORCH.m_49966_());
        level.m_46597_(relay, ModBlocks.SPARKSTONE_RELAY.m_49966_());
        boolean pulsed = false;
        for (int i = 0; i < 40; i++) {
            level.tick();
            // POWERED is ORed across all 40 ticks, so a pulse shorter than the window still
            // passes; the test fails only if it is false on every tick.
            pulsed |= level.m_8055_(relay).m_61143_(SparkstoneRelayBlock.POWERED);
        }
        assertTrue(pulsed);
    }

    @Test
    void periodNamesHoldUnderTurkishLocale() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("tr-TR"));
        try {
            assertEquals("medium", SparkstonePeriod.MEDIUM.m_7912_());
        } finally {
            Locale.setDefault(before);
        }
    }
}
