/*
 * Fixed outline boxes for buttons, in pixels from 0 to 16 across a block, with one box for each
 * attachment face and press state. Floor and ceiling boxes come in two forms, and the X and Z
 * forms are the same box turned a quarter turn: 4 pixels by 6 pixels, swapped between the axes.
 * Each pressed box keeps its released footprint and stays flush with the same block face, but is 1
 * pixel deep instead of 2.
 */
package fabric.io.github.jason13official.more_useful_copper.api.common.util;

import net.minecraft.class_2248;
import net.minecraft.class_265;

/**
 * Button outlines, in pixels: 2 deep while released, 1 deep while pressed.
 */
public final class ButtonShapes {
    /**
     * The box spans x 6 to 10, y 14 to 16 and z 5 to 11: 4 by 6 pixels in plan, hanging 2 pixels
     * below the ceiling.
     */
    public static final class_265 CEILING_AABB_X = class_2248.method_9541(6.0, 14.0, 5.0, 10.0, 16.0, 11.0);
    public static final class_265 CEILING_AABB_Z = class_2248.method_9541(5.0, 14.0, 6.0, 11.0, 16.0, 10.0);
    public static final class_265 FLOOR_AABB_X = class_2248.method_9541(6.0, 0.0, 5.0, 10.0, 2.0, 11.0);
    public static final class_265 FLOOR_AABB_Z = class_2248.method_9541(5.0, 0.0, 6.0, 11.0, 2.0, 10.0);
    /**
     * This box lies at z 14 to 16, against the block's south face, 6 pixels wide and 4 tall.
     */
    public static final class_265 NORTH_AABB = class_2248.method_9541(5.0, 6.0, 14.0, 11.0, 10.0, 16.0);
    public static final class_265 SOUTH_AABB = class_2248.method_9541(5.0, 6.0, 0.0, 11.0, 10.0, 2.0);
    public static final class_265 WEST_AABB = class_2248.method_9541(14.0, 6.0, 5.0, 16.0, 10.0, 11.0);
    public static final class_265 EAST_AABB = class_2248.method_9541(0.0, 6.0, 5.0, 2.0, 10.0, 11.0);
    /**
     * Only the inner face moves, from 14 to 15, so the button stays flush with the ceiling while
     * it is pressed.
     */
    public static final class_265 PRESSED_CEILING_AABB_X = class_2248.method_9541(6.0, 15.0, 5.0, 10.0, 16.0, 11.0);
    public static final class_265 PRESSED_CEILING_AABB_Z = class_2248.method_9541(5.0, 15.0, 6.0, 11.0, 16.0, 10.0);
    public static final class_265 PRESSED_FLOOR_AABB_X = class_2248.method_9541(6.0, 0.0, 5.0, 10.0, 1.0, 11.0);
    public static final class_265 PRESSED_FLOOR_AABB_Z = class_2248.method_9541(5.0, 0.0, 6.0, 11.0, 1.0, 10.0);
    public static final class_265 PRESSED_NORTH_AABB = class_2248.method_9541(5.0, 6.0, 15.0, 11.0, 10.0, 16.0);
    public static final class_265 PRESSED_SOUTH_AABB = class_2248.method_9541(5.0, 6.0, 0.0, 11.0, 10.0, 1.0);
    public static final class_265 PRESSED_WEST_AABB = class_2248.method_9541(15.0, 6.0, 5.0, 16.0, 10.0, 11.0);
    public static final class_265 PRESSED_EAST_AABB = class_2248.method_9541(0.0, 6.0, 5.0, 1.0, 10.0, 11.0);

    /**
     * The private constructor means the class is never instantiated; only its constants are used.
     */
    private ButtonShapes() {
    }
}
