// Stand-in for the Mixin library's @At annotation (not on Maven Central).
package org.spongepowered.asm.mixin.injection;

public @interface At {
    String value();
}
