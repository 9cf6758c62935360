package fabric.io.github.jason13official.more_useful_copper.impl.common.item;

import fabric.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import fabric.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;

import java.util.Optional;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;
import net.minecraft.class_5953;
import net.minecraft.class_5955;

/**
 * Takes wax off a block, or else moves it one oxidation stage back, costing one durability when a
 * player is present.
 */
public class WaxScraperItem extends class_1792 {

    public WaxScraperItem(class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {

        //Removes wax, or else scrapes off one oxidation stage, when right-clicking on blocks.
        //Passes on blocks with neither a waxed nor an oxidized variant.

        class_1937 level = context.method_8045();
        class_2338 blockPos = context.method_8037();
        // Both lookups below use this block's type, and the result copies this state's properties.
        class_2680 blockState = level.method_8320(blockPos);

        // Wax removal comes before scraping, so a waxed oxidized block only loses its wax and
        // keeps its stage; the properties are copied onto the unwaxed block.
        var unwaxed = Optional.ofNullable(WaxableRegistry.WAX_ON_BY_BLOCK.get().inverse().get(blockState.method_26204())).map(block -> block.method_34725(blockState));

        //Vanilla compat
        if (unwaxed.isEmpty()) unwaxed = Optional.ofNullable(class_5953.field_29561.get().get(blockState.method_26204())).map(block -> block.method_34725(blockState));

        // The player may be null; the durability step below checks for that.
        var player = context.method_8036();
        // The stack from the context is the one that loses durability.
        var stack = context.method_8041();

        // A waxed block returns in this branch, so one click never both unwaxes and scrapes.
        if (unwaxed.isPresent()) {

            // The client only reports success; the server changes the block.
            if (!level.field_9236) {

                class_2680 newState = unwaxed.get();

                // The wax branch plays field_29542, and the scrape branch plays field_29541.
                level.method_8396(null, blockPos, class_3417.field_29542, class_3419.field_15245, 1.0f, 1.0f);
                level.method_8444(null, 3004, blockPos, 0);
                // The block is set with flag value 11, the same value the spray bottle uses.
                level.method_8652(blockPos, newState, 11);
                level.method_33596(player, class_5712.field_28733, blockPos);

                if (player != null) {

                    stack.method_7956(1, player, p -> p.method_20236(context.method_20287()));
                }
            }

            // This returns success on the client and consume on the server, whether or not a
            // player was present.
            return class_1269.method_29236(level.field_9236);
        }

        //Check if non-waxed block: the mod's own chain first, then vanilla weathering copper.
        var scraped = Optional.ofNullable(IOxidizableBlock.NEXT_BY_BLOCK.get().inverse().get(blockState.method_26204())).map(block -> block.method_34725(blockState));
        // The mod's next-stage map is read through its inverse, which finds the block whose next
        // stage is the clicked one.
        if (scraped.isEmpty()) scraped = Optional.ofNullable(class_5955.field_29565.get().get(blockState.method_26204())).map(block -> block.method_34725(blockState));
        // A block that is neither waxed nor past its first stage is left alone so other handlers
        // can act.
        if (scraped.isEmpty()) return class_1269.field_5811;
        // Scraping changes blocks only on the server, like the wax branch.
        if (!level.field_9236) {

            class_2680 newState = scraped.get();

            level.method_8396(null, blockPos, class_3417.field_29541, class_3419.field_15245, 1.0f, 1.0f);
            // This reuses the spray bottle's event id, while the wax branch uses 3004.
            level.method_8444(null, 3005, blockPos, 0);
            // This uses the same flag value 11 as the wax branch.
            level.method_8652(blockPos, newState, 11);
            level.method_33596(player, class_5712.field_28733, blockPos);

            if (player != null) {

                // Each scrape costs one durability, and only when there is a player.
                stack.method_7956(1, player, p -> p.method_20236(context.method_20287()));
            }
        }

        return class_1269.method_29236(level.field_9236);
    }
}
