// Stand-in for the Mixin library's @Inject annotation (not on Maven Central).
package org.spongepowered.asm.mixin.injection;

public @interface Inject {
    String[] method();

    At[] at();
}
