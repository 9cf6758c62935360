/*
 * Holds button outlines in sixteenths of a block: unpressed shapes are 2 pixels deep and pressed
 * ones 1 pixel, both sitting against the face the button is fixed to. Floor and ceiling shapes
 * come in X and Z variants that swap the 4-pixel and 6-pixel sides.
 */
package common.io.github.jason13official.more_useful_copper.api.common.util;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Button outlines by face and facing axis; a pressed button sticks out one pixel instead of two.
 */
public class ButtonShapes {
    /**
     * y 14 to 16 against the top face; 4 pixels on x and 6 on z.
     */
    public static final VoxelShape CEILING_AABB_X = Block.m_49796_(6.0, 14.0, 5.0, 10.0, 16.0, 11.0);
    public static final VoxelShape CEILING_AABB_Z = Block.m_49796_(5.0, 14.0, 6.0, 11.0, 16.0, 10.0);
    public static final VoxelShape FLOOR_AABB_X = Block.m_49796_(6.0, 0.0, 5.0, 10.0, 2.0, 11.0);
    public static final VoxelShape FLOOR_AABB_Z = Block.m_49796_(5.0, 0.0, 6.0, 11.0, 2.0, 10.0);
    /**
     * Occupies z 14 to 16, against the cell's z=16 face; SOUTH, WEST and EAST follow the same
     * pattern on their own faces.
     */
    public static final VoxelShape NORTH_AABB = Block.m_49796_(5.0, 6.0, 14.0, 11.0, 10.0, 16.0);
    public static final VoxelShape SOUTH_AABB = Block.m_49796_(5.0, 6.0, 0.0, 11.0, 10.0, 2.0);
    public static final VoxelShape WEST_AABB = Block.m_49796_(14.0, 6.0, 5.0, 16.0, 10.0, 11.0);
    public static final VoxelShape EAST_AABB = Block.m_49796_(0.0, 6.0, 5.0, 2.0, 10.0, 11.0);
    /**
     * Same footprint as the unpressed ceiling shape but only y 15 to 16, one pixel deep.
     */
    public static final VoxelShape PRESSED_CEILING_AABB_X = Block.m_49796_(6.0, 15.0, 5.0, 10.0, 16.0, 11.0);
    public static final VoxelShape PRESSED_CEILING_AABB_Z = Block.m_49796_(5.0, 15.0, 6.0, 11.0, 16.0, 10.0);
    public static final VoxelShape PRESSED_FLOOR_AABB_X = Block.m_49796_(6.0, 0.0, 5.0, 10.0, 1.0, 11.0);
    public static final VoxelShape PRESSED_FLOOR_AABB_Z = Block.m_49796_(5.0, 0.0, 6.0, 11.0, 1.0, 10.0);
    /**
     * z 15 to 16 instead of 14 to 16, keeping contact with the same face.
     */
    public static final VoxelShape PRESSED_NORTH_AABB = Block.m_49796_(5.0, 6.0, 15.0, 11.0, 10.0, 16.0);
    public static final VoxelShape PRESSED_SOUTH_AABB = Block.m_49796_(5.0, 6.0, 0.0, 11.0, 10.0, 1.0);
    public static final VoxelShape PRESSED_WEST_AABB = Block.m_49796_(15.0, 6.0, 5.0, 16.0, 10.0, 11.0);
    public static final VoxelShape PRESSED_EAST_AABB = Block.m_49796_(0.0, 6.0, 5.0, 1.0, 10.0, 11.0);
}
