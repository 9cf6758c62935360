package forge.io.github.jason13official.more_useful_copper.impl.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import forge.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;

/**
 * The copper golem, shaped as an iron golem: head, body, two arms and two legs, with arms that
 * swing while it attacks.
 */
public class CopperGolemModel extends EntityModel<CopperGolem> {
	private final ModelPart root;
	private final ModelPart rightArm;
	private final ModelPart leftArm;
	public CopperGolemModel(ModelPart root) {
		super(RenderType::m_110458_);
		this.root = root;
		// The arm names must match createBodyLayer, or the lookup fails when the model is built.
		this.rightArm = root.m_171324_("right_arm");
		this.leftArm = root.m_171324_("left_arm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		// Head, body and arms hang from a pivot 7 above the model origin, so the arms swing from
		// the shoulders; the legs reach down to the floor at y 24.
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -12.0F, -5.5F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -7.0F, -2.0F));

		// The body has a second, smaller box at y 10 to 15, grown by 0.5 on every side.
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-9.0F, -2.0F, -6.0F, 18.0F, 12.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 70).m_171488_(-4.5F, 10.0F, -3.0F, 9.0F, 5.0F, 6.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, -7.0F, 0.0F));

		root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(60, 21).m_171488_(-13.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -7.0F, 0.0F));

		root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(60, 58).m_171488_(9.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -7.0F, 0.0F));

		// Legs pivot at y 11, start at -3 and are 16 tall, so they end at 11 - 3 + 16 = 24, the
		// model floor.
		root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(37, 0).m_171488_(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 11.0F, 0.0F));

		root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 11.0F, 0.0F));
		// UV offsets such as 60, 58 assume a 128x128 texture.
		return LayerDefinition.m_171565_(mesh, 128, 128);
	}

	@Override
	public void m_6973_(CopperGolem entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		int attackTick = entity.getAttackAnimationTick();
		// While the 10-tick attack runs the arms go up and back down; otherwise they hang.
		float armPitch = attackTick > 0 ? -2.0F + 1.5F * triangleWave(attackTick, 10.0F) : 0.0F;
		// Both arms get the same pitch. For example, tick 10 gives -2 + 1.5 * 1 = -0.5, and tick 5
		// gives -2 + 1.5 * -1 = -3.5, the widest swing.
		this.rightArm.f_104203_ = armPitch;
		this.leftArm.f_104203_ = armPitch;
	}

	/** A wave between -1 and 1 with the given period, at 1 on whole periods. */
	private static float triangleWave(float value, float period) {
		// The remainder keeps the wave repeating. A negative value gives a negative remainder and
		// goes past -1 to 1, e.g. -1 gives 1.4, but callers only pass ticks above 0.
		return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the root is drawn; head, body, arms and legs are its children and are drawn through
		// it.
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
