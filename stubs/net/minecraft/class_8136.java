package net.minecraft;

/** Stand-in for Minecraft's ArmorEntityModel. */
public class class_8136<T extends class_1309> extends class_572<T> {
    public static class_5609 method_49032(class_5605 p0) { return null; } // getModelData
    public class_8136() {}
}
