package common.io.github.jason13official.more_useful_copper.impl.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.io.github.jason13official.more_useful_copper.CommonTestStart;
import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeverBlock;

import org.junit.jupiter.api.Test;

class CopperLeverBlockTest {

    @Test
    void clickTogglesLeverAndPowersNeighbours() {
        ServerLevel level = CommonTestStart.level();
        BlockPos support = new BlockPos(0, 64, 0);
        BlockPos lever = support.m_7494_();
        level.m_46597_(support, Blocks.f_50069_.m_49966_());
        ServerPlayer player = new ServerPlayer(level);

        CommonTestStart.use(level, player, new ItemStack(ModBlocks.COPPER_LEVER), support, Direction.UP);
        assertTrue(level.m_8055_(lever).m_60713_(ModBlocks.COPPER_LEVER));
        assertEquals(0, level.m_277185_(lever, Direction.WEST));

        CommonTestStart.use(level, player, ItemStack.f_41583_, lever, Direction.UP);
        assertTrue(level.m_8055_(lever).m_61143_(LeverBlock.f_54622_));
        assertEquals(15, level.m_277185_(lever, Direction.WEST));
        // Strongly powered, the support powers the block beside it.
        assertEquals(15, level.m_277185_(support, Direction.WEST));

        CommonTestStart.use(level, player, ItemStack.f_41583_, lever, Direction.UP);
        assertEquals(0, level.m_277185_(lever, Direction.WEST));
    }
}
