// Stand-in for Minecraft 1.20.1's BlockPlaceContext (the host; not available here).
package net.minecraft.world.item.context;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    protected boolean f_43628_ = true;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this(new UseOnContext(player.m_9236_(), player, hand, stack, hit));
    }

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
        this.relativePos = context.m_8083_().m_121945_(context.m_43719_());
        this.f_43628_ = context.m_43725_().m_8055_(context.m_8083_()).m_247087_();
    }

    @Override
    public BlockPos m_8083_() {
        return f_43628_ ? super.m_8083_() : relativePos;
    }

    public boolean m_7059_() {
        return f_43628_ || m_43725_().m_8055_(m_8083_()).m_247087_();
    }

    /** The clicked face's opposite first (the way the player reaches in), then the rest, up and down before the sides. */
    public Direction[] m_6232_() {
        // The order here is fixed and uses only the horizontal facing. Minecraft ranks all six
        // directions by the player's full look vector, pitch included, so a player looking up gets
        // UP first.
        List<Direction> order = new ArrayList<>(List.of(Direction.DOWN, Direction.UP, m_8125_(), m_8125_().m_122427_(), m_8125_().m_122428_(), m_8125_().m_122424_()));
        if (!f_43628_) {
            order.remove(m_43719_().m_122424_());
            order.add(0, m_43719_().m_122424_());
        }
        return order.toArray(new Direction[0]);
    }
}
