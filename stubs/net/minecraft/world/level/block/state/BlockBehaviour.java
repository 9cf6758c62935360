// Stand-in for Minecraft 1.20.1's BlockBehaviour (the host; not available here).
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final boolean f_60443_;
    protected final BlockBehaviour.Properties f_60439_;

    public BlockBehaviour(BlockBehaviour.Properties properties) {
        this.f_60439_ = properties;
        this.f_60443_ = properties.hasCollision;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.m_155947_() && !state.m_60713_(newState.m_60734_())) level.m_46747_(pos);
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        this.m_213897_(state, level, pos, random);
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
    }

    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
        return false;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.f_60443_ ? state.m_60808_(level, pos) : Shapes.m_83040_();
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * Ignores the computation type, so every type gets the not-a-full-collision-block answer; the
     * game instead answers WATER by whether the position holds water.
     */
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        return !state.m_60838_(level, pos);
    }

    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    public boolean m_7899_(BlockState state) {
        return false;
    }

    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    public boolean m_7278_(BlockState state) {
        return false;
    }

    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        return 0;
    }

    public static class Properties {
        boolean hasCollision = true;
        boolean replaceable;

        public static Properties m_284310_() {
            return new Properties();
        }

        /**
         * Only turns collision off; the game's version also marks the block as not occluding.
         */
        public Properties m_60910_() {
            this.hasCollision = false;
            return this;
        }

        public Properties m_280170_() {
            this.replaceable = true;
            return this;
        }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) {
            super(owner, values);
        }

        public Block m_60734_() {
            return f_61112_;
        }

        public boolean m_60713_(Block block) {
            return f_61112_ == block;
        }

        public boolean m_60795_() {
            return f_61112_ instanceof AirBlock;
        }

        public boolean m_247087_() {
            return f_61112_.f_60439_.replaceable;
        }

        public boolean m_155947_() {
            return f_61112_ instanceof EntityBlock;
        }

        public boolean m_60710_(LevelReader level, BlockPos pos) {
            return f_61112_.m_7898_(asState(), level, pos);
        }

        public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
            return f_61112_.m_5940_(asState(), level, pos, CollisionContext.m_82749_());
        }

        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
            return f_61112_.m_5939_(asState(), level, pos, CollisionContext.m_82749_());
        }

        /**
         * Counts as full only when a single box spans the whole unit cube; the game compares the
         * joined shape, so several boxes that together fill the cube are full there but not here.
         */
        public boolean m_60838_(BlockGetter level, BlockPos pos) {
            VoxelShape shape = m_60812_(level, pos);
            return shape.m_83299_().stream().anyMatch(b -> b.f_82288_ <= 0 && b.f_82289_ <= 0 && b.f_82290_ <= 0 && b.f_82291_ >= 1 && b.f_82292_ >= 1 && b.f_82293_ >= 1);
        }

        /** True when one box of the collision shape reaches the given face and covers [lo, hi] of it on both axes. */
        public boolean coversFace(BlockGetter level, BlockPos pos, Direction face, double lo, double hi) {
            for (AABB b : m_60812_(level, pos).m_83299_()) {
                boolean reaches = switch (face) {
                    case DOWN -> b.f_82289_ <= 0;
                    case UP -> b.f_82292_ >= 1;
                    case NORTH -> b.f_82290_ <= 0;
                    case SOUTH -> b.f_82293_ >= 1;
                    case WEST -> b.f_82288_ <= 0;
                    case EAST -> b.f_82291_ >= 1;
                };
                boolean x = b.f_82288_ <= lo && b.f_82291_ >= hi, y = b.f_82289_ <= lo && b.f_82292_ >= hi, z = b.f_82290_ <= lo && b.f_82293_ >= hi;
                boolean covers = switch (face.m_122434_()) {
                    case X -> y && z;
                    case Y -> x && z;
                    case Z -> x && y;
                };
                if (reaches && covers) return true;
            }
            return false;
        }

        /**
         * Tests the collision shape one box at a time; the game tests the block's support shape
         * (by default the collision shape) as a whole, so a face filled only by several boxes
         * together is sturdy there but not here.
         */
        public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
            return coversFace(level, pos, face, 0, 1);
        }

        public boolean m_60796_(BlockGetter level, BlockPos pos) {
            return m_60838_(level, pos) && !m_60803_();
        }

        public boolean m_60634_(BlockGetter level, BlockPos pos, Entity entity) {
            return m_60783_(level, pos, Direction.UP);
        }

        public FluidState m_60819_() {
            return f_61112_.m_5888_(asState());
        }

        public boolean m_60803_() {
            return f_61112_.m_7899_(asState());
        }

        public int m_60746_(BlockGetter level, BlockPos pos, Direction direction) {
            return f_61112_.m_6378_(asState(), level, pos, direction);
        }

        public int m_60775_(BlockGetter level, BlockPos pos, Direction direction) {
            return f_61112_.m_6376_(asState(), level, pos, direction);
        }

        public boolean m_60807_() {
            return f_61112_.m_7278_(asState());
        }

        public int m_60674_(Level level, BlockPos pos) {
            return f_61112_.m_6782_(asState(), level, pos);
        }

        protected abstract BlockState asState();
    }
}
