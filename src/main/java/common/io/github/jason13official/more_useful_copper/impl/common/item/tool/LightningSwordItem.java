/*
 * Sword item that creates a lightning bolt entity at the target on every hit, whether or not the
 * stack is "charged". The "charged" state from m_5812_ only adds a tooltip line.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.item.tool;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class LightningSwordItem extends SwordItem {

    public LightningSwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return stack.m_41784_().m_128441_("charged") || super.m_5812_(stack);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        Level level = target.m_9236_();
        // The bolt is built from the target's own level. Creation can yield null, which is checked
        // before the bolt is used.
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        if (bolt != null) {
            // Only a ServerLevel positions and adds the bolt, so on the client the created entity
            // is discarded and nothing spawns there.
            if (level instanceof ServerLevel serverLevel) {
                // The bolt is moved to the target's m_20182_ position before it is added, so it
                // appears where the target is.
                bolt.m_20219_(target.m_20182_());
                serverLevel.m_7967_(bolt);
            }
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        if (m_5812_(stack)) {
            tooltipComponents.add(Component.m_237113_("The residual lightning charge attracts more lightning..."));
        }
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
