// Stand-in for Minecraft 1.20.1's BlockSetType (the host; not available here): the sounds of plates and buttons.
package net.minecraft;

public record class_8177(String comp_1289, class_3414 comp_1295, class_3414 comp_1296, class_3414 comp_1297, class_3414 comp_1298) {
    public static final class_8177 field_42819 = new class_8177("iron", sound("block.metal_pressure_plate.click_off"), sound("block.metal_pressure_plate.click_on"),
            sound("block.stone_button.click_off"), sound("block.stone_button.click_on"));

    private static class_3414 sound(String id) {
        return class_3414.method_47908(new class_2960(id));
    }
}
