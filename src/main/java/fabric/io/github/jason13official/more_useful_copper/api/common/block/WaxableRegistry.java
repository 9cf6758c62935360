package fabric.io.github.jason13official.more_useful_copper.api.common.block;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

/**
 * The mod's copper blocks and their waxed forms.
 */
public final class WaxableRegistry {

    /**
     * Unaffected block to its waxed form.
     */
    public static final Supplier<BiMap<class_2248, class_2248>> WAX_ON_BY_BLOCK = Suppliers.memoize(() -> ImmutableBiMap.copyOf(ModBlocks.WAXED_FORMS));

    /**
     * Holds only static members and is never instantiated.
     */
    private WaxableRegistry() {
    }

    /**
     * Honeycomb on a block that has a waxed form turns it into that form, keeping its properties,
     * and uses one honeycomb unless the player builds instantly. Null when the click is not
     * waxing, so the caller goes on with its own use.
     */
    @Nullable
    public static class_1269 tryWaxing(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1799 stack) {
        // The map is copied from ModBlocks.WAXED_FORMS once, on first use. Later changes to that
        // map are not seen.
        class_2248 waxed = WAX_ON_BY_BLOCK.get().get(state.method_26204());
        // A stack other than honeycomb, or a block with no waxed form, leaves the click to the
        // caller.
        if (!stack.method_31574(class_1802.field_20414) || waxed == null) {
            return null;
        }
        // Only the server changes the block, plays the effect and takes the honeycomb. The client
        // just reports the result.
        if (!level.field_9236) {
            level.method_8652(pos, waxed.method_34725(state), 11);
            level.method_8444(player, 3003, pos, 0);
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }
        }
        // Both sides return non-null here, so the caller stops its own use on either side.
        return class_1269.method_29236(level.field_9236);
    }
}
