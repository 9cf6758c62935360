// Stand-in for Minecraft 1.20.1's GameEvent (the host; not available here).
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds only a name; the game's events also carry a notification radius.
 */
public class GameEvent {
    public static final GameEvent f_157792_ = new GameEvent("block_change");
    public static final GameEvent f_223702_ = new GameEvent("block_activate");
    public static final GameEvent f_223703_ = new GameEvent("block_deactivate");
    private final String name;

    public GameEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public record Context(Entity f_223711_, BlockState f_223712_) {
        public static Context m_223719_(Entity entity, BlockState state) {
            return new Context(entity, state);
        }
    }
}
