/*
 * Draws the copper statue item as a live statue entity instead of a flat model. Each render call
 * creates a fresh statue entity in the client level and copies the item's variant onto it. It then
 * sizes, positions and turns the entity according to the display context and draws it through the
 * client's entity render dispatcher. Every pose push is matched by a pop, so the caller's pose
 * stack is left as it was found.
 */
package forge.io.github.jason13official.more_useful_copper.impl.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import forge.io.github.jason13official.more_useful_copper.impl.common.entity.CopperStatue;
import forge.io.github.jason13official.more_useful_copper.impl.common.item.CopperStatueItem;
import forge.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

public class CopperStatueItemRenderer extends BlockEntityWithoutLevelRenderer
{
    /**
     * The constructor reads renderer helpers from the client singleton, so this instance can only
     * be created once that client exists.
     */
    public static final CopperStatueItemRenderer INSTANCE = new CopperStatueItemRenderer();


    public CopperStatueItemRenderer()
    {
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
    }

    public void m_108829_(ItemStack pStack, ItemDisplayContext pDisplayContext, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay)
    {
        // Stacks holding any other item draw nothing.
        if(!(pStack.m_41720_() instanceof CopperStatueItem))
            return;

        Minecraft.m_91087_().m_91291_();
        pPoseStack.m_85836_();

        if(pDisplayContext == ItemDisplayContext.GUI)
        {
            pPoseStack.m_252880_(0.95F, 0.25F, 0.0F);
            pPoseStack.m_252781_(Axis.f_252529_.m_252977_(30.0F));
            pPoseStack.m_252781_(Axis.f_252436_.m_252977_(225.0F));
            float scale = 0.625F;
            pPoseStack.m_85841_(scale, scale, scale);
            pPoseStack.m_252880_(0.0F, 0.0F, 0.0F);
        }
        else if(pDisplayContext == ItemDisplayContext.FIXED)
        {
            pPoseStack.m_85837_(0, 0, 0.5);
            float scale = 1;
            pPoseStack.m_85841_(scale, scale, scale);
            pPoseStack.m_252781_(Axis.f_252495_.m_252977_(90));
        }
        else
        {
            pPoseStack.m_85837_(0.2, 0.5, 0.5);
            float scale = 0.4F;
            pPoseStack.m_85841_(scale, scale, scale);
            pPoseStack.m_252880_(0.0F, 0.0F, 0.0F);
            pPoseStack.m_252781_(Axis.f_252436_.m_252977_(45.0F));
        }

        pPoseStack.m_85849_();

        // A new entity is built on every render call. If creation returns null, nothing is drawn
        // for this frame.
        LivingEntity entity = getEntityFromItemStack(pStack,Minecraft.m_91087_().f_91073_);
        if(entity != null)
            renderEntityInInventory(pPoseStack, pDisplayContext,entity, pBuffer);
    }

    private LivingEntity getEntityFromItemStack(ItemStack stack, ClientLevel world) {
        CopperStatue entity = ModEntities.COPPER_STATUE.m_20615_(world);
        // The pattern binding gives access to the item's type, which becomes the entity's variant
        // so each statue item shows its own look.
        if(entity != null && stack.m_41720_() instanceof CopperStatueItem statueItem)
        {
            entity.setVariant(statueItem.type);
        }
        return entity;
    }

    public void renderEntityInInventory(PoseStack matrix, ItemDisplayContext type, LivingEntity pLivingEntity, MultiBufferSource pBuffer) {
        matrix.m_85836_();

        // Moves the origin to the centre of the item's unit cube, so the scaling and rotation
        // below happen around that centre.
        matrix.m_85837_(0.5f, 0.5f, 0.5f);

        /// Scale here
        AABB box = pLivingEntity.m_20191_();
        double entityHeight = box.f_82292_ - box.f_82289_;
        double entityWidth = Math.max(box.f_82291_ - box.f_82288_, box.f_82293_ - box.f_82290_);

        double size = Math.max(entityWidth, entityHeight);
        // Fits the larger side of the bounding box to half a unit. For example, a box 0.5 wide and
        // 1.0 tall gives size 1.0 and scale 0.5. GUI and fixed views double this to 1.0, filling a
        // whole unit.
        float scale = 0.5f / (float) size;
        if (type == ItemDisplayContext.FIXED) {
            matrix.m_85837_(0, 0, -0.125);
            matrix.m_252781_(Axis.f_252495_.m_252977_(90));
            matrix.m_252781_(Axis.f_252392_.m_252977_(180));
            matrix.m_85841_(scale * 2.0F, scale * 2.0F, scale * 2.0F);
        } else if (type == ItemDisplayContext.GUI) {
            // Scale the ItemStack accordingly
            matrix.m_85837_(0, -entityHeight / 2f * scale * 2.0F, 0);
            matrix.m_85841_(scale * 2.0F, scale * 2.0F, scale * 2.0F);
        } else {
            matrix.m_85837_(0, 0.02, 0);
            matrix.m_85841_(scale, scale, scale);
        }

        // The default turn is -30 degrees. Left-hand contexts use +30 to mirror it, and fixed
        // display uses 180.
        float degrees = -30.0f;
        if (type == ItemDisplayContext.FIRST_PERSON_LEFT_HAND || type == ItemDisplayContext.THIRD_PERSON_LEFT_HAND) {
            degrees = 30;
        }
        if (type == ItemDisplayContext.FIXED) {
            degrees = 180;
        }
        matrix.m_252781_(Axis.f_252436_.m_252977_(degrees));
        // Sets the yaw to zero and copies it into three other rotation fields, so they all match
        // before drawing.
        pLivingEntity.m_146922_(0.0f);
        pLivingEntity.f_20883_ = pLivingEntity.m_146908_();
        pLivingEntity.f_20885_ = pLivingEntity.m_146908_();
        pLivingEntity.f_20886_ = pLivingEntity.m_146908_();
        final EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
        // This dispatcher flag is turned off only for this draw and set back to true right after.
        dispatcher.m_114468_(false);
        RenderSystem.runAsFancy(() -> {
            // Render at full brightness
            dispatcher.m_114384_(pLivingEntity, 0.0, 0.0, 0.0, 0.0f, Minecraft.m_91087_().m_261169_(), matrix, pBuffer, 15728880);
        });
        dispatcher.m_114468_(true);
        // Matches the push at the start of the method.
        matrix.m_85849_();
    }
}
