package net.minecraft;

/** Stand-in for Minecraft's ItemTags. */
public class class_3489 {
    public static final class_6862<class_1792> field_42612 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("axes")); // AXES
}
