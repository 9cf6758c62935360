// Stand-in for Minecraft 1.20.1's CriteriaTriggers (the host; not available here).
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger;

public class CriteriaTriggers {
    public static final ItemUsedOnLocationTrigger f_10562_ = new ItemUsedOnLocationTrigger();
}
