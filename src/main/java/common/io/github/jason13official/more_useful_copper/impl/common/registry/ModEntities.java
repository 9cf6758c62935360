/*
 * Holds one entity type, the copper golem, built once when the class loads and shared as a
 * constant.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.registry;

import common.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

/**
 * Entity types; the golem's attributes come from CopperGolem.createAttributes().
 */
public class ModEntities {
    /**
     * The constructor reference is the factory this type calls to create each golem.
     */
    public static final EntityType<CopperGolem> COPPER_GOLEM = EntityType.Builder.m_20704_(CopperGolem::new, MobCategory.MISC).m_20699_(1.4F, 2.7F).m_20712_("copper_golem");
}
