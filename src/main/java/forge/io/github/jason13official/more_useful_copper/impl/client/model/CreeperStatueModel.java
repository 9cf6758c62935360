/*
 * Builds and draws a fixed four-legged statue model. createBodyLayer defines a root part holding
 * the torso, with a head and a single part carrying all four legs as its children, on a 64 by 64
 * texture. The constructor fetches the parts by the same names, so names in both places must match
 * exactly. The pose method is empty, so the model never animates; rendering draws only the root
 * part, which carries its children.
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

public class CreeperStatueModel extends EntityModel<CopperStatue> {
	private final ModelPart statue;
	private final ModelPart head;
	private final ModelPart legs;
	public CreeperStatueModel(ModelPart root) {
		super(RenderType::m_110458_);
		this.statue = root.m_171324_("creeper_statue");
		this.head = statue.m_171324_("head");
		this.legs = statue.m_171324_("legs");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		// A pivot at y 24 puts the base at floor level; the children share the pivot, so the torso
		// (y -18 to -6) sits on the legs (-6 to 0) under the head (-26 to -18).
		PartDefinition statue = root.m_171599_("creeper_statue", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.0F, -18.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		statue.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -26.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// All four legs reuse texture offset 24,16 and sit in a 2 by 2 grid: x at -4 or 0, z at 2
		// or -6, each 4 by 6 by 4.
		statue.m_171599_("legs", CubeListBuilder.m_171558_().m_171514_(24, 16).m_171488_(-4.0F, -6.0F, 2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 16).m_171488_(0.0F, -6.0F, 2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 16).m_171488_(-4.0F, -6.0F, -6.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 16).m_171488_(0.0F, -6.0F, -6.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The texture offsets above are read against a 64 by 64 texture.
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}
	/**
	 * Left empty, so the statue keeps the pose fixed in createBodyLayer.
	 */
	@Override
	public void m_6973_(CopperStatue entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering the top part draws all its children too, so head and legs need no separate
		// calls.
		statue.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
