/*
 * Builds and draws a fixed skeleton-shaped statue from a tree of parts: an empty root, empty
 * grouping parts for legs and arms, and boxed limbs, head and body beneath them, on a 64 by 64
 * texture. The constructor walks that tree by the child names given in createBodyLayer, including
 * an empty attachment part under the left arm, so a part renamed in one place must be renamed in
 * the other. No pose is set per frame, and rendering draws the root, which takes all its children
 * along.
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

public class SkeletonStatueModel extends EntityModel<CopperStatue> {
	private final ModelPart statue;
	private final ModelPart legs;
	private final ModelPart rightLeg;
	private final ModelPart leftLeg;
	private final ModelPart arms;
	private final ModelPart leftArm;
	private final ModelPart leftItem;
	private final ModelPart rightArm;
	private final ModelPart head;
	private final ModelPart body;
	public SkeletonStatueModel(ModelPart root) {
		super(RenderType::m_110458_);
		this.statue = root.m_171324_("skeleton_statue");
		this.legs = statue.m_171324_("legs");
		this.rightLeg = legs.m_171324_("RightLeg");
		this.leftLeg = legs.m_171324_("LeftLeg");
		this.arms = statue.m_171324_("arms");
		this.leftArm = arms.m_171324_("LeftArm");
		this.leftItem = leftArm.m_171324_("leftItem");
		this.rightArm = arms.m_171324_("RightArm");
		this.head = statue.m_171324_("Head");
		this.body = statue.m_171324_("Body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		// The root pivot (-2, 12, 0) is added to every child's offset; children placed at x 2
		// cancel it back to x 0.
		PartDefinition statue = root.m_171599_("skeleton_statue", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));

		PartDefinition legs = statue.m_171599_("legs", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		legs.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(24, 16).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// LeftLeg at x 4 plus the root's -2 lands at x 2, mirroring RightLeg at -2; both legs run
		// from y 12 to 24, the floor.
		legs.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(24, 30).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 0.0F, 0.0F));

		// The arms group lands at x -2 + 7 = 5, y 12 - 10 = 2; LeftArm sits there and RightArm,
		// offset -10, lands at x -5, so the arms are mirrored and span y 0 to 12 beside the body.
		PartDefinition arms = statue.m_171599_("arms", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.0F, -10.0F, 0.0F));

		PartDefinition leftArm = arms.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// This part holds no cubes; it only marks a point 7 pixels down the left arm.
		leftArm.m_171599_("leftItem", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, 7.0F, 1.0F));

		arms.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.0F, 0.0F, 0.0F));

		// Head and body share pivot y -12, which is absolute 0, so the head runs y -8 to 0 above
		// the body's 0 to 12.
		statue.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, -12.0F, 0.0F));

		statue.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, -12.0F, 0.0F));
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}
	/**
	 * Left empty, so every part keeps the pose built in createBodyLayer.
	 */
	@Override
	public void m_6973_(CopperStatue entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing the root draws legs, arms, head and body with it.
		statue.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
