// Stand-in for Minecraft 1.20.1's EntityGetter (the host; not available here).
package net.minecraft.world.level;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
    <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter);

    List<? extends Player> m_6907_();

    default <T extends Entity> List<T> m_45976_(Class<T> clazz, AABB box) {
        return m_6443_(clazz, box, e -> !e.m_5833_());
    }

    default List<Player> m_45955_(TargetingConditions conditions, LivingEntity looker, AABB box) {
        // Picks players whose hitbox meets the box. Minecraft instead tests whether the player's
        // position point lies inside the box.
        return m_6443_(Player.class, box, p -> conditions.m_26885_(looker, p));
    }

    default Player m_45946_(TargetingConditions conditions, LivingEntity looker) {
        return m_6907_().stream().filter(p -> conditions.m_26885_(looker, p)).map(p -> (Player) p)
                .min(Comparator.comparingDouble(p -> p.m_20280_(looker))).orElse(null);
    }
}
