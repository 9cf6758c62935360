// Stand-in for the Mixin library's @Shadow annotation (not on Maven Central).
package org.spongepowered.asm.mixin;

public @interface Shadow {
}
