/*
 * Builds the golem and statue entity types from their constructors, both in MobCategory.MISC, each
 * with its own pair of float arguments and the id passed to m_20712_.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.registry;

import forge.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;
import forge.io.github.jason13official.more_useful_copper.impl.common.entity.CopperStatue;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

/**
 * Entity types; the golem's attributes come from CopperGolem.createAttributes(), a statue has a
 * plain living entity's.
 */
public class ModEntities {
    public static final EntityType<CopperGolem> COPPER_GOLEM = EntityType.Builder.m_20704_(CopperGolem::new, MobCategory.MISC).m_20699_(1.4F, 2.7F).m_20712_("copper_golem");
    /**
     * The explicit type witness fixes this builder's type to CopperStatue.
     */
    public static final EntityType<CopperStatue> COPPER_STATUE = EntityType.Builder.<CopperStatue>m_20704_(CopperStatue::new, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("copper_statue");
}
