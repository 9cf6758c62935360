/*
 * Builds a skeleton-shaped statue mesh on a 64 by 64 texture and renders it in a fixed pose.
 * createBodyLayer nests the empty grouping parts legs and arms under skeleton_statue to hold the
 * limb boxes. The constructor fetches every part by the same names and path, down to leftItem
 * inside LeftArm, so names must match on both sides. Only skeleton_statue is passed to the render
 * call, and method_2819 is empty, so no part ever moves.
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

public class SkeletonStatueModel extends class_583<CopperStatue> {
	private final class_630 skeleton_statue;
	private final class_630 legs;
	private final class_630 RightLeg;
	private final class_630 LeftLeg;
	private final class_630 arms;
	private final class_630 LeftArm;
	private final class_630 leftItem;
	private final class_630 RightArm;
	private final class_630 Head;
	private final class_630 Body;
	public SkeletonStatueModel(class_630 root) {
		super(class_1921::method_23578);
		this.skeleton_statue = root.method_32086("skeleton_statue");
		this.legs = skeleton_statue.method_32086("legs");
		this.RightLeg = legs.method_32086("RightLeg");
		this.LeftLeg = legs.method_32086("LeftLeg");
		this.arms = skeleton_statue.method_32086("arms");
		this.LeftArm = arms.method_32086("LeftArm");
		this.leftItem = LeftArm.method_32086("leftItem");
		this.RightArm = arms.method_32086("RightArm");
		this.Head = skeleton_statue.method_32086("Head");
		this.Body = skeleton_statue.method_32086("Body");
	}

	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// The root pivot is (-2, 12, 0), and each child's offset adds to its parent's. Body and
		// Head, at (2, -12, 0), therefore land at (0, 0, 0), with the body running from y 0 to 12
		// and the head from -8 to 0.
		class_5610 skeleton_statue = partdefinition.method_32117("skeleton_statue", class_5606.method_32108(), class_5603.method_32090(-2.0F, 12.0F, 0.0F));

		class_5610 legs = skeleton_statue.method_32117("legs", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		legs.method_32117("RightLeg", class_5606.method_32108().method_32101(24, 16).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// LeftLeg sits 4 to the right of RightLeg. Their absolute x ranges are -3 to -1 and 1 to
		// 3, and each is 12 tall, running from y 12 to 24 directly below the body.
		legs.method_32117("LeftLeg", class_5606.method_32108().method_32101(24, 30).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(4.0F, 0.0F, 0.0F));

		// The arms pivot ends up at (5, 2, 0). RightArm's -10 offset moves it to x -5, so the
		// 2-wide arms span x 4 to 6 and -6 to -4, just outside the 8-wide body.
		class_5610 arms = skeleton_statue.method_32117("arms", class_5606.method_32108(), class_5603.method_32090(7.0F, -10.0F, 0.0F));

		class_5610 LeftArm = arms.method_32117("LeftArm", class_5606.method_32108().method_32101(0, 32).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// This part has no boxes, so it draws nothing. It sits at (1, 7, 1) inside LeftArm, which
		// is absolute (6, 9, 1), near the lower end of that arm's box.
		LeftArm.method_32117("leftItem", class_5606.method_32108(), class_5603.method_32090(1.0F, 7.0F, 1.0F));

		arms.method_32117("RightArm", class_5606.method_32108().method_32101(32, 0).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-10.0F, 0.0F, 0.0F));

		skeleton_statue.method_32117("Head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, -12.0F, 0.0F));

		skeleton_statue.method_32117("Body", class_5606.method_32108().method_32101(0, 16).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, -12.0F, 0.0F));
		return class_5607.method_32110(meshdefinition, 64, 64);
	}
	@Override
	public void method_2819(CopperStatue entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

	@Override
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		skeleton_statue.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
