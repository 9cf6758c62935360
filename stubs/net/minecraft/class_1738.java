// Stand-in for Minecraft 1.20.1's ArmorItem (the host; not available here): durability and slot from material and type.
package net.minecraft;

public class class_1738 extends class_1792 {
    protected final class_8051 field_41933;
    protected final class_1741 field_7881;

    public class_1738(class_1741 material, class_8051 type, class_1792.class_1793 settings) {
        // Builds no armor attributes, unlike Minecraft.
        super(settings.method_7895(material.method_48402(type)));
        this.field_41933 = type;
        this.field_7881 = material;
    }

    public enum class_8051 {
        field_41934(class_1304.field_6169), field_41935(class_1304.field_6174), field_41936(class_1304.field_6172), field_41937(class_1304.field_6166);

        private final class_1304 slot;

        class_8051(class_1304 slot) {
            this.slot = slot;
        }
    }
}
