/*
 * Hoe item with a chance-based effect on use. It draws a random float from the level, and only at
 * 0.5 or above, and while the player's m_21223_ is below m_21233_, it spawns a particle, calls
 * m_5634_ with 2.0, and passes ModItems.COPPER_HOE with 40 to the player's m_36335_. The
 * superclass use result is returned either way, and m_5812_ uses the same "charged" check as the
 * other tools here.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.item.tool;

import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class LightningHoeItem extends HoeItem {

    public LightningHoeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return stack.m_41784_().m_128441_("charged") || super.m_5812_(stack);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        // Both conditions must hold. A draw of 0.3 skips everything, and a draw of 0.7 still does
        // nothing when the two player values are equal.
        if (level.m_213780_().m_188501_() >= 0.5F) {
            if (player.m_21223_() < player.m_21233_()) {
                BlockPos pos = player.m_20183_().m_7494_();
                // The particle is placed at the position m_7494_ gives from the player's m_20183_,
                // with a speed of 0.2 on the second axis only.
                level.m_7106_(ParticleTypes.f_123748_, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 0.0, 0.2, 0.0);
                player.m_5634_(2.0F);
                player.m_36335_().m_41524_(ModItems.COPPER_HOE, 40);
            }
        }
        return super.m_7203_(level, player, usedHand);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        if (m_5812_(stack)) {
            tooltipComponents.add(Component.m_237113_("Holds a healing effect powered by lightning..."));
        }
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
