// Stand-in for Minecraft 1.20.1's GameEvent (the host; not available here).
package net.minecraft;

/**
 * Unlike the game's GameEvent, these hold no notification radius.
 */
public class class_5712 {
    public static final class_5712 field_28174 = new class_5712("block_activate");
    public static final class_5712 field_28175 = new class_5712("block_deactivate");
    public static final class_5712 field_28738 = new class_5712("entity_place");
    public static final class_5712 field_28733 = new class_5712("block_change");

    private final String id;

    public class_5712(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
