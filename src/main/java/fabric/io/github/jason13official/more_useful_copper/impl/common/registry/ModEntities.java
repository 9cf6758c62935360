/*
 * Registers three entity types in the game's entity registry under the mod's namespace, each built
 * from its entity's constructor and given a size. The registrations run when the class is first
 * loaded, so a call to init, or any read of a field, triggers them. Only the golem and the statue
 * then get default attributes.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.registry;

import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopper;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperBottomBoat;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperStatue;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The copper golem, the copper statue and the copper-bottom boat.
 */
public final class ModEntities {
    public static final class_1299<CopperGolem> COPPER_GOLEM = register("copper_golem", class_1299.class_1300.method_5903(CopperGolem::new, class_1311.field_17715).method_17687(1.4F, 2.7F));
    public static final class_1299<CopperStatue> COPPER_STATUE = register("copper_statue", class_1299.class_1300.<CopperStatue>method_5903(CopperStatue::new, class_1311.field_17715).method_17687(0.6F, 1.8F));
    public static final class_1299<CopperBottomBoat> COPPER_BOTTOM_BOAT = register("copper_bottom_boat", class_1299.class_1300.<CopperBottomBoat>method_5903(CopperBottomBoat::new, class_1311.field_17715).method_17687(1.375F, 0.5625F));

    private ModEntities() {
    }

    /**
     * Calling this loads the class first, which runs the three field registrations before the
     * attribute calls read them. The statue gets the generic set from class_1309 rather than one
     * of its own.
     */
    public static void init() {
        FabricDefaultAttributeRegistry.register(COPPER_GOLEM, CopperGolem.createAttributes());
        FabricDefaultAttributeRegistry.register(COPPER_STATUE, class_1309.method_26827());
    }

    /**
     * The name is used twice: as the id path, so "copper_golem" becomes
     * more_useful_copper:copper_golem, and as the key handed to the builder's build call.
     */
    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(MoreUsefulCopper.MOD_ID, name), builder.method_5905(name));
    }
}
