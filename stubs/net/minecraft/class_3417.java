// Stand-in for Minecraft 1.20.1's SoundEvents (the host; not available here); ids inferred from where the mod plays them.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14762 = of("block.comparator.click");
    public static final class_3414 field_14791 = of("block.lever.click");
    public static final class_3414 field_14649 = of("entity.iron_golem.attack");
    public static final class_3414 field_14959 = of("entity.iron_golem.hurt");
    public static final class_3414 field_15055 = of("entity.iron_golem.death");
    public static final class_3414 field_21076 = of("entity.iron_golem.damage");
    public static final class_3414 field_15191 = of("item.armor.equip_generic");
    public static final class_3414 field_29541 = of("item.axe.scrape");
    public static final class_3414 field_29542 = of("item.axe.wax_off");
    public static final class_3414 field_14826 = of("item.bottle.empty");

    /**
     * Builds the event without registering it, unlike Minecraft, which registers each one in its
     * sound registry.
     */
    private static class_3414 of(String id) {
        return class_3414.method_47908(new class_2960(id));
    }
}
