/*
 * Axe item whose extra behavior depends on m_5812_, which is true when the stack's compound holds
 * "charged" or the superclass says so. Both the hit handler and the tooltip read it, so a charged
 * axe adds knockback on hit and shows an extra tooltip line.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.item.tool;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class LightningAxeItem extends AxeItem {

    public LightningAxeItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // Anything else that makes the superclass return true also turns on the knockback and the
        // tooltip line below.
        return stack.m_41784_().m_128441_("charged") || super.m_5812_(stack);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Strength is fixed at 2.0. The direction comes from the attacker's m_146908_ angle,
        // converted from degrees to radians by PI/180, so 180 becomes about 3.1416 before the two
        // Mth calls; the second component is negated.
        float knockback = 2.0F;
        if (m_5812_(stack)) {
            target.m_147240_(knockback, Mth.m_14031_(attacker.m_146908_() * ((float) Math.PI / 180F)), -Mth.m_14089_(attacker.m_146908_() * ((float) Math.PI / 180F)));
        }
        // The knockback runs first, and the superclass result is returned unchanged.
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        if (m_5812_(stack)) {
            tooltipComponents.add(Component.m_237113_("Imbued with knockback from lightning..."));
        }
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
