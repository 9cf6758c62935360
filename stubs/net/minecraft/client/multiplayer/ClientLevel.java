// Stand-in for Minecraft 1.20.1's ClientLevel (the host; not available here): the client's copy of the level.
package net.minecraft.client.multiplayer;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true, RandomSource.m_216327_());
    }
}
