/*
 * Builds and draws a fixed zombie-shaped statue: a root at the origin holds body and head plus
 * grouping parts for arms and legs, each with two boxed limbs, on a 64 by 64 texture. The
 * constructor fetches every part by the names createBodyLayer gives them, so those names must stay
 * in step. No pose is applied per frame, and rendering draws the root with all its children.
 */
package forge.io.github.jason13official.more_useful_copper.impl.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import forge.io.github.jason13official.more_useful_copper.impl.common.entity.CopperStatue;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;

public class ZombieStatueModel extends EntityModel<CopperStatue> {
	private final ModelPart statue;
	private final ModelPart body;
	private final ModelPart head;
	private final ModelPart arms;
	private final ModelPart rightArm;
	private final ModelPart leftArm;
	private final ModelPart legs;
	private final ModelPart rightLeg;
	private final ModelPart leftLeg;
	public ZombieStatueModel(ModelPart root) {
		super(RenderType::m_110458_);
		this.statue = root.m_171324_("zombie_statue");
		this.body = statue.m_171324_("Body");
		this.head = statue.m_171324_("Head");
		this.arms = statue.m_171324_("arms");
		this.rightArm = arms.m_171324_("RightArm");
		this.leftArm = arms.m_171324_("LeftArm");
		this.legs = statue.m_171324_("legs");
		this.rightLeg = legs.m_171324_("RightLeg");
		this.leftLeg = legs.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		PartDefinition statue = root.m_171599_("zombie_statue", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Body (y 0 to 12) and head (y -8 to 0) meet at the root's origin.
		statue.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		statue.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The arms group sits at x -5, y 2; RightArm stays there and LeftArm, at +10, lands at x
		// 5, giving mirrored shoulders.
		PartDefinition arms = statue.m_171599_("arms", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		// The arm boxes stretch 12 pixels along z, from -10 to 2, rather than downward, so they
		// stick out level; this one spans x -8 to -4 and the left one 4 to 8, beside the body's -4
		// to 4.
		arms.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-3.0F, -2.0F, -10.0F, 4.0F, 4.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		arms.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-1.0F, -2.0F, -10.0F, 4.0F, 4.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(10.0F, 0.0F, 0.0F));

		// The legs group sits at x -1.9, y 12: RightLeg's box from -2.1 gives x -4 to 0, and
		// LeftLeg at +3.8 with its box from -1.9 gives 0 to 4, both reaching y 24.
		PartDefinition legs = statue.m_171599_("legs", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		legs.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		legs.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(16, 32).m_171488_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.8F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}
	/**
	 * Left empty, so the arms stay held out as built.
	 */
	@Override
	public void m_6973_(CopperStatue entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing the root draws all eight child parts.
		statue.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
