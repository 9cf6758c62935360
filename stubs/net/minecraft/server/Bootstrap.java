// Stand-in for Minecraft 1.20.1's Bootstrap (the host; not available here): registers the vanilla content the stand-in has.
package net.minecraft.server;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    private static boolean done;

    public static void m_135870_() {
        if (done) return;
        done = true;
        Blocks.f_50016_.m_49966_();
        Items.f_41852_.m_5456_();
        EntityType.f_20532_.m_20678_();
    }
}
