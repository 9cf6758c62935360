// Stand-in for the Mixin library's @Mixin annotation (not on Maven Central).
package org.spongepowered.asm.mixin;

public @interface Mixin {
    Class<?>[] value();
}
