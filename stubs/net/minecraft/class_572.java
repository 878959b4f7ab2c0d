package net.minecraft;

/** Stand-in for Minecraft's BipedEntityModel: head, body, arms and legs taken from a model part tree. */
public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398; // head
    public final class_630 field_3394; // hat
    public final class_630 field_3391; // body
    public final class_630 field_3401; // rightArm
    public final class_630 field_27433; // leftArm
    public final class_630 field_3392; // rightLeg
    public final class_630 field_3397; // leftLeg
    private final class_630 root;

    public class_572(class_630 root) {
        this.root = root;
        field_3398 = root.method_32086("head");
        field_3394 = root.method_32086("hat");
        field_3391 = root.method_32086("body");
        field_3401 = root.method_32086("right_arm");
        field_27433 = root.method_32086("left_arm");
        field_3392 = root.method_32086("right_leg");
        field_3397 = root.method_32086("left_leg");
    }

    /**
     * Poses just the head and a walking swing, arms as far as legs (1.4 × limbDistance, not
     * Minecraft's 1.0), ignoring arm poses, sneaking, riding and swimming.
     */
    @Override public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        field_3398.field_3675 = field_3394.field_3675 = headYaw * ((float) Math.PI / 180F);
        field_3398.field_3654 = field_3394.field_3654 = headPitch * ((float) Math.PI / 180F);
        float swing = (float) Math.cos(limbAngle * 0.6662F) * 1.4F * limbDistance;
        field_3392.field_3654 = field_27433.field_3654 = swing;
        field_3397.field_3654 = field_3401.field_3654 = -swing;
    }

    public void method_2805(boolean visible) { // setVisible
        field_3398.field_3665 = field_3394.field_3665 = field_3391.field_3665 = field_3401.field_3665 = visible;
        field_27433.field_3665 = field_3392.field_3665 = field_3397.field_3665 = visible;
    }
    /**
     * Copies part transforms only, not Minecraft's arm poses and sneaking flag.
     */
    public void method_2818(class_572<T> model) { // copyBipedStateTo
        model.field_3398.method_17138(field_3398);
        model.field_3394.method_17138(field_3394);
        model.field_3391.method_17138(field_3391);
        model.field_3401.method_17138(field_3401);
        model.field_27433.method_17138(field_27433);
        model.field_3392.method_17138(field_3392);
        model.field_3397.method_17138(field_3397);
    }
    @Override public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        root.method_22699(matrices, vertices, light, overlay, color);
    }
}
