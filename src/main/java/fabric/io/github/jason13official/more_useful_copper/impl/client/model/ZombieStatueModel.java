/*
 * Builds a zombie-shaped statue mesh on a 64 by 64 texture, with both arm boxes extending along z,
 * and renders it in a fixed pose. The constructor fetches Body, Head, the arms and legs groups and
 * their Right and Left children by the names createBodyLayer gives them. Only zombie_statue is
 * passed to the render call, and method_2819 is empty, so no part moves.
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

public class ZombieStatueModel extends class_583<CopperStatue> {
	private final class_630 zombie_statue;
	private final class_630 Body;
	private final class_630 Head;
	private final class_630 arms;
	private final class_630 RightArm;
	private final class_630 LeftArm;
	private final class_630 legs;
	private final class_630 RightLeg;
	private final class_630 LeftLeg;
	public ZombieStatueModel(class_630 root) {
		super(class_1921::method_23578);
		this.zombie_statue = root.method_32086("zombie_statue");
		this.Body = zombie_statue.method_32086("Body");
		this.Head = zombie_statue.method_32086("Head");
		this.arms = zombie_statue.method_32086("arms");
		this.RightArm = arms.method_32086("RightArm");
		this.LeftArm = arms.method_32086("LeftArm");
		this.legs = zombie_statue.method_32086("legs");
		this.RightLeg = legs.method_32086("RightLeg");
		this.LeftLeg = legs.method_32086("LeftLeg");
	}

	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// The root offset is zero, so Body (y 0 to 12) and Head (y -8 to 0) sit at the model
		// origin without any shift.
		class_5610 zombie_statue = partdefinition.method_32117("zombie_statue", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		zombie_statue.method_32117("Body", class_5606.method_32108().method_32101(0, 16).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		zombie_statue.method_32117("Head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		class_5610 arms = zombie_statue.method_32117("arms", class_5606.method_32108(), class_5603.method_32090(-5.0F, 2.0F, 0.0F));

		// The arm boxes are 12 deep along z, running from -10 to 2, and only 4 tall, so they
		// extend along z instead of hanging down. Both arms start at texture 0,32 and share that
		// texture area.
		arms.method_32117("RightArm", class_5606.method_32108().method_32101(0, 32).method_32098(-3.0F, -2.0F, -10.0F, 4.0F, 4.0F, 12.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// LeftArm's offset of 10 from the arms pivot at x -5 places it at x 5. The two boxes then
		// cover x -8 to -4 and 4 to 8, both from y 0 to 4.
		arms.method_32117("LeftArm", class_5606.method_32108().method_32101(0, 32).method_32098(-1.0F, -2.0F, -10.0F, 4.0F, 4.0F, 12.0F, new class_5605(0.0F)), class_5603.method_32090(10.0F, 0.0F, 0.0F));

		class_5610 legs = zombie_statue.method_32117("legs", class_5606.method_32108(), class_5603.method_32090(-1.9F, 12.0F, 0.0F));

		// With the legs pivot at x -1.9, RightLeg covers x -4 to 0, and LeftLeg, offset by 3.8,
		// covers 0 to 4. The legs therefore meet at the center and match the body's 8-wide span,
		// running from y 12 to 24.
		legs.method_32117("RightLeg", class_5606.method_32108().method_32101(32, 0).method_32098(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		legs.method_32117("LeftLeg", class_5606.method_32108().method_32101(16, 32).method_32098(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(3.8F, 0.0F, 0.0F));
		return class_5607.method_32110(meshdefinition, 64, 64);
	}
	@Override
	public void method_2819(CopperStatue entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

	@Override
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		zombie_statue.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
