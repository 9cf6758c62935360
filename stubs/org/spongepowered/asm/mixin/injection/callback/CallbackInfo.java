// Stand-in for the Mixin library's CallbackInfo (not on Maven Central).
package org.spongepowered.asm.mixin.injection.callback;

/**
 * No cancel support, unlike the library's CallbackInfo, which has cancel().
 */
public class CallbackInfo {
}
