package fabric.io.github.jason13official.more_useful_copper.impl.client.model;

import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;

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

/**
 * The copper golem, shaped as an iron golem: head, body, two arms and two legs, with arms that
 * swing while it attacks.
 */
public class CopperGolemModel extends class_583<CopperGolem> {
	/**
	 * Only the root is drawn, and it draws its children with it.
	 */
	private final class_630 root;
	private final class_630 rightArm;
	private final class_630 leftArm;
	public CopperGolemModel(class_630 root) {
		super(class_1921::method_23578);
		this.root = root;
		// These names must match the part names in createBodyLayer.
		this.rightArm = root.method_32086("right_arm");
		this.leftArm = root.method_32086("left_arm");
	}

	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// Head, body and arms hang from a pivot 7 above the model origin, so the arms swing from
		// the shoulders; the legs reach down to the floor at y 24.
		partdefinition.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -12.0F, -5.5F, 8.0F, 10.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -7.0F, -2.0F));

		// The second cube is grown by 0.5 on every side.
		partdefinition.method_32117("body", class_5606.method_32108().method_32101(0, 40).method_32098(-9.0F, -2.0F, -6.0F, 18.0F, 12.0F, 11.0F, new class_5605(0.0F))
		.method_32101(0, 70).method_32098(-4.5F, 10.0F, -3.0F, 9.0F, 5.0F, 6.0F, new class_5605(0.5F)), class_5603.method_32090(0.0F, -7.0F, 0.0F));

		// Each arm is 30 pixels long, from -2.5 to 27.5, so with the pivot at -7 it ends at y
		// 20.5.
		partdefinition.method_32117("right_arm", class_5606.method_32108().method_32101(60, 21).method_32098(-13.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -7.0F, 0.0F));

		partdefinition.method_32117("left_arm", class_5606.method_32108().method_32101(60, 58).method_32098(9.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -7.0F, 0.0F));

		// The leg pivot at 11 plus the cube's bottom at 13 puts the feet at 24.
		partdefinition.method_32117("right_leg", class_5606.method_32108().method_32101(37, 0).method_32098(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(-4.0F, 11.0F, 0.0F));

		partdefinition.method_32117("left_leg", class_5606.method_32108().method_32101(60, 0).method_32098(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(5.0F, 11.0F, 0.0F));
		// The UV offsets above must fit inside a 128 by 128 texture.
		return class_5607.method_32110(meshdefinition, 128, 128);
	}

	@Override
	public void method_2819(CopperGolem entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Only the attack tick moves the arms. Walking, head turn and the other arguments are
		// ignored.
		int attackTick = entity.getAttackAnimationTick();
		// While the 10-tick attack runs the arms go up and back down; otherwise they hang.
		float armPitch = attackTick > 0 ? -2.0F + 1.5F * triangleWave(attackTick, 10.0F) : 0.0F;
		this.rightArm.field_3654 = armPitch;
		this.leftArm.field_3654 = armPitch;
	}

	/** A wave between -1 and 1 with the given period, at 1 on whole periods. */
	private static float triangleWave(float value, float period) {
		// The value must not be negative, since % keeps the sign. With -2 and a period of 10 the
		// result is 1.8.
		return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
	}

	@Override
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		root.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
