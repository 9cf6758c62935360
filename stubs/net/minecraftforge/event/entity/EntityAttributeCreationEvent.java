// Stand-in for Forge 1.20.1's EntityAttributeCreationEvent (the loader; not available here).
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod event bus; the attributes put here are the ones new entities of the type get. */
public class EntityAttributeCreationEvent extends Event {
    public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
        // Forge throws for a type that already has attributes; this does not.
        DefaultAttributes.put(entity, map);
    }
}
