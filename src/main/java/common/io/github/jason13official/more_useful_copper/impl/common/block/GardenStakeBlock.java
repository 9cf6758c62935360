/*
 * A stake whose LIT property decides whether it reports as ticking and whether it shows particles.
 * A random tick reuses the scheduled-tick method, which walks a 5x3x5 region around the stake. It
 * applies one growth call to each BonemealableBlock that accepts it, with a 10% chance per roll to
 * end the current x column early. The client-side display hook spawns two outward-drifting
 * particles about a quarter of the time while lit.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;

public class GardenStakeBlock extends Block {

	public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

	public GardenStakeBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// Stakes start unlit; nothing in this class sets LIT true.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIT, Boolean.FALSE));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(LIT);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// Only lit stakes report true, so unlit ones are not candidates for the growth tick.
		return state.m_61143_(LIT);
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Random ticks run the same growth pass as a scheduled tick.
		this.m_213897_(state, level, pos, random);
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Inflating the unit box by (2,1,2) gives min x = pos.x-2 and max x = pos.x+3; with
		// exclusive upper bounds, x and z each span 5 values and y spans 3, for 75 positions.
		AABB box = new AABB(pos).m_82377_(2, 1, 2);
		List<BlockPos> alreadyChecked = new ArrayList<>();
		for (int x = (int) box.f_82288_; x < (int) box.f_82291_; x++) {
			// a failed roll skips the rest of this x column and moves on to the next one
			zLoop:
			for (int z = (int) box.f_82290_; z < (int) box.f_82293_; z++) {
				for (int y = (int) box.f_82289_; y < (int) box.f_82292_; y++) {
					// Each roll has a 0.1 chance to stop; a full column of 15 rolls completes with
					// probability 0.9^15, about 0.21.
					if (random.m_188501_() >= 0.9) break zLoop;

					BlockPos toCheck = BlockPos.m_274561_(x, y, z);
					BlockState stateToCheck = level.m_8055_(toCheck);
					if (!alreadyChecked.contains(toCheck)) {
						// Only blocks implementing BonemealableBlock whose check accepts this
						// position get one growth call, using the tick's random source.
						if (stateToCheck.m_60734_() instanceof BonemealableBlock block && block.m_7370_(level, toCheck, stateToCheck, false)) {
							block.m_214148_(level, random, toCheck, stateToCheck);
							alreadyChecked.add(toCheck);
						}
					}
				}
			}
		}
	}

	@Override
	public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
		// Unlit stakes show nothing; lit ones continue only when the roll is at most 0.25.
		if (!state.m_61143_(LIT)) return;
		if (random.m_188501_() > 0.25F) return;

		for (int i = 0; i < 2; ++i) {
			// A bounded int of 0 or 1 maps to -1 or +1; for example 0 gives -1 and x = pos.x +
			// 0.25.
			int xModifier = random.m_188503_(2) * 2 - 1;
			int zModifier = random.m_188503_(2) * 2 - 1;
			double x = pos.m_123341_() + 0.5 + 0.25 * xModifier;
			double y = pos.m_123342_() + random.m_188501_();
			double z = pos.m_123343_() + 0.5 + 0.25 * zModifier;
			// Horizontal speeds share the sign of their offset, so particles move away from the
			// centre, while vertical speed stays within ±0.0625.
			double xSpeed = random.m_188501_() * xModifier;
			double ySpeed = (random.m_188501_() - 0.5) * 0.125;
			double zSpeed = random.m_188501_() * zModifier;
			level.m_7106_(ParticleTypes.f_123748_, x, y, z, xSpeed, ySpeed, zSpeed);
		}
	}

}
