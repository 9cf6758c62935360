/*
 * Tests the copper bell through the same right-click path a player uses: blocks are placed and
 * clicked via CommonTestStart.use, and level ticks then move it on. The tests check which clicks
 * and hits ring it, how its attachment follows the clicked face and the blocks around it, and how
 * tools and random ticks change its stage.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.io.github.jason13official.more_useful_copper.CommonTestStart;
import common.io.github.jason13official.more_useful_copper.impl.common.block.entity.CopperBellBlockEntity;
import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;
import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BellAttachType;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class BellJobsTest {
    /**
     * Field initialisers run for each test instance, and JUnit makes a new instance per test
     * method, so each test gets its own level and player.
     */
    private final ServerLevel level = CommonTestStart.level();
    private final ServerPlayer player = new ServerPlayer(level);
    private final BlockPos bell = new BlockPos(0, 65, 0);

    /**
     * Null stands for an empty hand and is passed as the empty stack constant.
     */
    private void use(ItemLike item, BlockPos pos, Direction side) {
        CommonTestStart.use(level, player, item == null ? ItemStack.f_41583_ : new ItemStack(item), pos, side);
    }

    /**
     * Stone goes under pos first, then its top face is clicked with the item, so the block ends up
     * at pos through the item's own placement code.
     */
    private void place(BlockPos pos, ItemLike block) {
        level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        use(block, pos.m_7495_(), Direction.UP);
    }

    private int stage() {
        return level.m_8055_(bell).m_61143_(CopperBellBlock.OXIDIZATION);
    }

    private BellAttachType attach() {
        return level.m_8055_(bell).m_61143_(CopperBellBlock.ATTACHMENT);
    }

    @Test
    void sideClickArrowAndRisingEdgeRingTopClickNot() {
        place(bell, ModBlocks.COPPER_BELL);
        use(null, bell, Direction.UP);
        use(null, bell, Direction.NORTH);
        level.tick();
        assertTrue(((CopperBellBlockEntity) level.m_7702_(bell)).shaking);
        Arrow arrow = new Arrow(EntityType.f_20548_, level);
        arrow.m_6034_(0.5, 65.5, -0.5);
        arrow.m_20256_(new Vec3(0, 0, 1));
        level.m_7967_(arrow);
        level.tick();
        place(bell.m_122029_(), ModBlocks.COPPER_LEVER);
        use(null, bell.m_122029_(), Direction.UP);
        // Three rings are expected: the north-side click, the arrow flying from z -0.5 toward the
        // bell at z 0, and the lever turned on beside it. The top click adds none.
        assertEquals(3, level.notes.stream().filter(n -> n.what() == SoundEvents.f_11699_).count());
    }

    @Test
    void placedByClickedFaceAndDropsOrTurnsSingleWithoutSupport() {
        BlockState air = Blocks.f_50016_.m_49966_(), stone = Blocks.f_50069_.m_49966_();
        BlockPos up = bell.m_7494_(), n = bell.m_122012_();
        place(bell, ModBlocks.COPPER_BELL);
        assertEquals(BellAttachType.FLOOR, attach());
        level.m_46597_(bell.m_7495_(), air);
        level.m_46597_(up, stone);
        use(ModBlocks.COPPER_BELL, up, Direction.DOWN);
        assertEquals(BellAttachType.CEILING, attach());
        level.m_46597_(up, air);
        level.m_46597_(n, stone);
        use(ModBlocks.COPPER_BELL, n, Direction.SOUTH);
        assertEquals(BellAttachType.SINGLE_WALL, attach());
        level.m_46597_(n, air);
        // Once its only wall support is gone, the single-wall bell is no longer there.
        assertTrue(level.m_8055_(bell).m_60795_());
        level.m_46597_(n, stone);
        level.m_46597_(bell.m_122019_(), stone);
        use(ModBlocks.COPPER_BELL, n, Direction.SOUTH);
        assertEquals(BellAttachType.DOUBLE_WALL, attach());
        level.m_46597_(n, air);
        // Losing one of two supports keeps the bell, which is now single-wall and faces SOUTH.
        assertEquals(BellAttachType.SINGLE_WALL, attach());
        assertEquals(Direction.SOUTH, level.m_8055_(bell).m_61143_(CopperBellBlock.FACING));
    }

    @Test
    void toolsAndRandomTicksSetStage() {
        place(bell, ModBlocks.COPPER_BELL);
        for (ItemLike item : new ItemLike[] {ModItems.SPRAY_BOTTLE, Items.f_42784_, ModItems.SPRAY_BOTTLE, ModItems.SPRAY_BOTTLE, ModItems.WAX_SCRAPER}) use(item, bell, Direction.UP);
        assertEquals(1, stage());
        use(ModItems.WAX_SCRAPER, bell, Direction.UP);
        assertEquals(0, stage());
        // At 4096 random ticks per tick, 400 ticks are expected to carry the stage from 0 up to 3.
        level.randomTickSpeed = 4096;
        for (int i = 0; i < 400; i++) level.tick();
        assertEquals(3, stage());
    }
}
