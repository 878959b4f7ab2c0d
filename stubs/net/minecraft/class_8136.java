package net.minecraft;

/** Stand-in for Minecraft's ArmorEntityModel. */
public class class_8136<T extends class_1309> extends class_572<T> {
    public class_8136(class_630 root) { super(root); }

    public static class_5609 method_49032(class_5605 dilation) { // getModelData
        return new class_5609()
                .add("head", -4, -8, -4, 8, 8, 8, dilation)
                .add("hat", -4, -8, -4, 8, 8, 8, new class_5605(dilation.radiusX() + 0.5F))
                .add("body", -4, 0, -2, 8, 12, 4, dilation)
                .add("right_arm", -8, 0, -2, 4, 12, 4, dilation)
                .add("left_arm", 4, 0, -2, 4, 12, 4, dilation)
                .add("right_leg", -4, 12, -2, 4, 12, 4, new class_5605(dilation.radiusX() - 0.1F))
                .add("left_leg", 0, 12, -2, 4, 12, 4, new class_5605(dilation.radiusX() - 0.1F));
    }
}
