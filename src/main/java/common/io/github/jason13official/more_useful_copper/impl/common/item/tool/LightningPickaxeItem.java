/*
 * Pickaxe item that applies a mob effect on every hit, whatever its "charged" state. That state
 * only decides the m_5812_ result and the extra tooltip line.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.item.tool;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class LightningPickaxeItem extends PickaxeItem {

    public LightningPickaxeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // True when "charged" is found in the stack's compound; otherwise the superclass decides.
        return stack.m_41784_().m_128441_("charged") || super.m_5812_(stack);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // MobEffectInstance gets a duration of 40 ticks, about two seconds at 20 ticks per second,
        // and amplifier 0, the lowest level. It is applied before the superclass hit handling
        // runs.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 40, 0));
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        if (m_5812_(stack)) {
            tooltipComponents.add(Component.m_237113_("Holds lightning that withers enemies..."));
        }
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
