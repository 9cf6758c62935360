/*
 * Builds a creeper-shaped statue mesh on a 64 by 64 texture and draws it in a fixed pose. The
 * constructor looks up creeper_statue, head and legs by the same names and nesting that
 * createBodyLayer gives them, so the names must match on both sides.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.client.model;

import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperStatue;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class CreeperStatueModel extends class_583<CopperStatue> {
	private final class_630 creeper_statue;
	private final class_630 head;
	private final class_630 legs;
	public CreeperStatueModel(class_630 root) {
		super(class_1921::method_23578);
		this.creeper_statue = root.method_32086("creeper_statue");
		this.head = creeper_statue.method_32086("head");
		this.legs = creeper_statue.method_32086("legs");
	}

	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// The root pivot is at y 24, and head and legs add no offset of their own. The body box
		// covers y -18 to -6, the legs cover -6 to 0 below it, and the head covers -26 to -18
		// above it.
		class_5610 creeper_statue = partdefinition.method_32117("creeper_statue", class_5606.method_32108().method_32101(0, 16).method_32098(-4.0F, -18.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 24.0F, 0.0F));

		creeper_statue.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -26.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// There are four 4 by 6 by 4 feet, all starting at texture 24,16. The x starts of -4 and 0
		// cover the body's 8-unit width. The z starts of 2 and -6 place one pair on each side of
		// the body, which is 4 deep and runs from z -2 to 2.
		creeper_statue.method_32117("legs", class_5606.method_32108().method_32101(24, 16).method_32098(-4.0F, -6.0F, 2.0F, 4.0F, 6.0F, 4.0F, new class_5605(0.0F))
		.method_32101(24, 16).method_32098(0.0F, -6.0F, 2.0F, 4.0F, 6.0F, 4.0F, new class_5605(0.0F))
		.method_32101(24, 16).method_32098(-4.0F, -6.0F, -6.0F, 4.0F, 6.0F, 4.0F, new class_5605(0.0F))
		.method_32101(24, 16).method_32098(0.0F, -6.0F, -6.0F, 4.0F, 6.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
		return class_5607.method_32110(meshdefinition, 64, 64);
	}
	@Override
	public void method_2819(CopperStatue entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

	@Override
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		creeper_statue.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
