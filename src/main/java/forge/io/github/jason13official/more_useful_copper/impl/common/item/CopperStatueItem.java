/*
 * Places a CopperStatue of this item's type in the block cell given by m_8083_() offset by
 * m_43719_(), and takes one item from the stack. The entity is created and added only when
 * level.f_46443_ is false. The stack change and the returned result run in either case, so both
 * branches agree on the item count.
 */
package forge.io.github.jason13official.more_useful_copper.impl.common.item;

import forge.io.github.jason13official.more_useful_copper.impl.client.renderer.CopperStatueItemRenderer;
import forge.io.github.jason13official.more_useful_copper.impl.common.entity.CopperStatue;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Places a copper statue of its type; on the client it is drawn by CopperStatueItemRenderer.
 */
public class CopperStatueItem extends Item {

    /**
     * Passed to each statue this item spawns through setVariant, so one item class serves every
     * statue type.
     */
    public final CopperStatue.Type type;

    public CopperStatueItem(CopperStatue.Type type, Properties properties) {
        super(properties);
        this.type = type;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        if (!level.f_46443_) {
            // The first and third coordinates get +0.5 and the second does not, so a pos of (3,
            // 70, -2) puts the statue at (3.5, 70, -1.5).
            CopperStatue statue = new CopperStatue(ModEntities.COPPER_STATUE, level, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
            statue.setVariant(this.type);
            level.m_7967_(statue);
        }
        context.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Every statue item returns this same instance, so one renderer serves all statue
                // types.
                return CopperStatueItemRenderer.INSTANCE;
            }
        });
    }
}
