/*
 * Chain block that carries one fixed copper weathering stage, set at construction. A right-click
 * first lets tool items tagged MANUAL_OXIDIZER or WAX_SCRAPER pass when the stage does not match,
 * then tries waxing through WaxableRegistry, and only then falls back to the parent chain's
 * handling. Ticking is enabled only while IOxidizableBlock reports a next stage for this block.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import fabric.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import fabric.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import fabric.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5172;
import net.minecraft.class_5819;
import net.minecraft.class_5955;

/**
 * Corroded/Waxed chain
 **/
public class CopperChainBlock extends class_5172 implements IOxidizableBlock {

	/**
	 * Set per instance; method_33622 returns it, and the click checks compare it with the oxidized
	 * and unaffected stages.
	 */
	private final class_5955.class_5811 weatherState;

	public CopperChainBlock(final class_4970.class_2251 properties, final class_5955.class_5811 weatherState) {
		super(properties);
		this.weatherState = weatherState;
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
		final class_1799 stackInHand = player.method_5998(hand);

		// A MANUAL_OXIDIZER item passes at every stage except oxidized.
		if (stackInHand.method_31573(ModItemTags.MANUAL_OXIDIZER) && this.weatherState != class_5955.class_5811.field_28707) {
			return class_1269.field_5811;
		}

		// A WAX_SCRAPER item passes at every stage except unaffected. Both checks
		// come before waxing, so these tools never reach it or the parent's handling.
		if (stackInHand.method_31573(ModItemTags.WAX_SCRAPER) && this.weatherState != class_5955.class_5811.field_28704) {
			return class_1269.field_5811;
		}

		// A null result means the held item did not wax this block, so control goes on to the
		// parent; any non-null result ends the click.
		final class_1269 waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stackInHand);
		if (waxResult != null) {
			return waxResult;
		}

		return super.method_9534(state, level, pos, player, hand, hitResult);
	}

	public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		// Hands the tick to method_33621 from the class_5955 interface.
		this.method_33621(state, level, pos, random);
	}

	@Override
	public boolean method_9542(class_2680 state) {
		// A block for which getNext finds no following stage is never ticked.
		return IOxidizableBlock.getNext(state.method_26204()).isPresent();
	}

	@Override
	public class_5955.class_5811 method_33622() {
		return this.weatherState;
	}
}
