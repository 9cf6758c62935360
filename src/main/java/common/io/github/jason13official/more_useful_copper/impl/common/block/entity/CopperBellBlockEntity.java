/*
 * The hitting side calls onHit, which records the side, flags or restarts the swing and sends a
 * block event carrying the side's number. When m_7531_ receives that event it sets the same fields
 * again. Both tick hooks share tick, which ends the swing once the count reaches SWING_TICKS.
 */
package common.io.github.jason13official.more_useful_copper.impl.common.block.entity;

import common.io.github.jason13official.more_useful_copper.impl.common.block.CopperBellBlock;
import common.io.github.jason13official.more_useful_copper.impl.common.registry.ModTiles;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Swings the copper bell: a hit sends the ring block event, and the event starts a swing of
 * SWING_TICKS ticks that both sides count down.
 */
public class CopperBellBlockEntity extends BlockEntity {
    public static final int SWING_TICKS = 50;
    public int ticks;
    public boolean shaking;
    public Direction clickDirection;

    public CopperBellBlockEntity(BlockPos pos, BlockState state) {
        super(ModTiles.COPPER_BELL, pos, state);
    }

    @Override
    public boolean m_7531_(int id, int type) {
        if (id == CopperBellBlock.EVENT_BELL_RING) {
            // This reverses the m_122411_ number that onHit sent.
            this.clickDirection = Direction.m_122376_(type);
            this.ticks = 0;
            this.shaking = true;
            return true;
        }
        return super.m_7531_(id, type);
    }

    public void onHit(Direction direction) {
        this.clickDirection = direction;
        // A hit while swinging restarts the swing.
        if (this.shaking) {
            this.ticks = 0;
        } else {
            this.shaking = true;
        }
        // The event goes out after the local fields are set, so both sides swing from tick 0.
        this.f_58857_.m_7696_(this.m_58899_(), this.m_58900_().m_60734_(), CopperBellBlock.EVENT_BELL_RING, direction.m_122411_());
    }

    public static void clientTick(Level level, BlockPos pos, BlockState state, CopperBellBlockEntity bell) {
        tick(bell);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, CopperBellBlockEntity bell) {
        tick(bell);
    }

    private static void tick(CopperBellBlockEntity bell) {
        if (bell.shaking) {
            ++bell.ticks;
        }
        // Example: a swing that starts at 0 ends on the fiftieth counted tick, and both fields
        // then reset.
        if (bell.ticks >= SWING_TICKS) {
            bell.shaking = false;
            bell.ticks = 0;
        }
    }
}
