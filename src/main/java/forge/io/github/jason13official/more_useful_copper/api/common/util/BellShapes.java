/*
 * Holds bell outline shapes as constants, each built once when the class loads from boxes measured
 * in sixteenths of a block.
 */
package forge.io.github.jason13official.more_useful_copper.api.common.util;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Bell outlines: the frame for floor bells, or the bell body with the bar it hangs from.
 */
public class BellShapes {
    /**
     * The floor frame spans the whole block along its named axis and only 4 to 12 across it.
     */
    public static final VoxelShape NORTH_SOUTH_FLOOR_SHAPE = Block.m_49796_(0.0, 0.0, 4.0, 16.0, 16.0, 12.0);
    public static final VoxelShape EAST_WEST_FLOOR_SHAPE = Block.m_49796_(4.0, 0.0, 0.0, 12.0, 16.0, 16.0);
    /**
     * Static fields initialize in order, so this must stay above the shapes that union it or they
     * would read null.
     */
    private static final VoxelShape BELL_SHAPE = Shapes.m_83124_(Block.m_49796_(5.0, 6.0, 5.0, 11.0, 13.0, 11.0), Block.m_49796_(4.0, 4.0, 4.0, 12.0, 6.0, 12.0));
    public static final VoxelShape NORTH_SOUTH_BETWEEN = Shapes.m_83124_(BELL_SHAPE, Block.m_49796_(7.0, 13.0, 0.0, 9.0, 15.0, 16.0));
    public static final VoxelShape EAST_WEST_BETWEEN = Shapes.m_83124_(BELL_SHAPE, Block.m_49796_(0.0, 13.0, 7.0, 16.0, 15.0, 9.0));
    /**
     * The TO_WEST bar runs from x 0 to 13, stopping short of the east edge; TO_EAST mirrors it
     * from 3 to 16.
     */
    public static final VoxelShape TO_WEST = Shapes.m_83124_(BELL_SHAPE, Block.m_49796_(0.0, 13.0, 7.0, 13.0, 15.0, 9.0));
    public static final VoxelShape TO_EAST = Shapes.m_83124_(BELL_SHAPE, Block.m_49796_(3.0, 13.0, 7.0, 16.0, 15.0, 9.0));
    public static final VoxelShape TO_NORTH = Shapes.m_83124_(BELL_SHAPE, Block.m_49796_(7.0, 13.0, 0.0, 9.0, 15.0, 13.0));
    public static final VoxelShape TO_SOUTH = Shapes.m_83124_(BELL_SHAPE, Block.m_49796_(7.0, 13.0, 3.0, 9.0, 15.0, 16.0));
    /**
     * The ceiling bar is a 2 by 2 post rising from y 13 to the block's top at 16.
     */
    public static final VoxelShape CEILING_SHAPE = Shapes.m_83124_(BELL_SHAPE, Block.m_49796_(7.0, 13.0, 7.0, 9.0, 16.0, 9.0));
}
