/*
 * Block with a LIT flag that scans the cells around itself to apply bonemeal effects, and that
 * emits particles while lit. m_6724_ reports the LIT flag, and m_213898_ forwards to the scan in
 * m_213897_, which walks a box around the stake column by column. m_214162_ spawns particles only
 * for lit stakes.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;

public class GardenStakeBlock extends Block {

    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    public GardenStakeBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(LIT);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return state.m_61143_(LIT);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        this.m_213897_(state, level, pos, random);
    }

    // Randomly bonemeals growable blocks around the stake; a failed roll skips the rest of the current x column
    public void m_213897_(BlockState selfState, ServerLevel level, BlockPos selfPos, RandomSource random) {
        // m_82377_ is given 2, 1, 2 for x, y, z; the loops visit integer coordinates from each box
        // minimum up to but excluding each maximum, with (int) truncating the double bounds.
        AABB box = new AABB(selfPos).m_82377_(2D, 1D, 2D);
        List<BlockPos> completed = new ArrayList<>();

        for (int x = (int) box.f_82288_; x < (int)box.f_82291_; x++) {
            zLoop:
            for (int z = (int)box.f_82290_; z < (int)box.f_82293_; z++) {
                for (int y = (int)box.f_82289_; y < (int)box.f_82292_; y++) {
                    // Each visited position rolls once. A roll of 0.9 or more leaves the z loop: a
                    // 0.95 at the first y of some z skips every remaining z and y for this x, and
                    // the next x starts fresh.
                    if (random.m_188501_() >= 0.9) break zLoop;

                    BlockPos blockPos = BlockPos.m_274561_(x, y, z);
                    BlockState blockState = level.m_8055_(blockPos);
                    // The position must not be in completed, must hold a BonemealableBlock, and
                    // must pass its m_7370_ check with false as the last argument before the
                    // effect is applied.
                    if (!completed.contains(blockPos) && blockState.m_60734_() instanceof BonemealableBlock bonemealable && bonemealable.m_7370_(level, blockPos, blockState, false)) {
                        bonemealable.m_214148_(level, random, blockPos, blockState);
                        completed.add(blockPos);
                    }
                }
            }
        }
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Unlit stakes show nothing, and rolls above 0.25 return early, so lit ones emit on only
        // about a quarter of calls.
        if (!state.m_61143_(LIT)) return;
        if (random.m_188501_() > 0.25f) return;

        for(int i = 0; i < 2; ++i) {
            // For a draw of 0 or 1 this gives -1 or +1, choosing which side of the centre the
            // particle starts on.
            int xSign = random.m_188503_(2) * 2 - 1;
            int zSign = random.m_188503_(2) * 2 - 1;
            // Example: a stake at x=10 with xSign -1 starts at 10.25, and with +1 at 10.75; xSpeed
            // carries the same sign, so particles move away from the centre.
            double x = pos.m_123341_() + 0.5 + 0.25 * xSign;
            double y = pos.m_123342_() + random.m_188501_();
            double z = pos.m_123343_() + 0.5 + 0.25 * zSign;
            double xSpeed = random.m_188501_() * xSign;
            // For a roll between 0 and 1, the vertical speed stays within -0.0625 to +0.0625.
            double ySpeed = (random.m_188501_() - 0.5) * 0.125;
            double zSpeed = random.m_188501_() * zSign;
            level.m_7106_(ParticleTypes.f_123748_, x, y, z, xSpeed, ySpeed, zSpeed);
        }
    }
}
