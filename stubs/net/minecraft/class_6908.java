package net.minecraft;

/** Stand-in for Minecraft's BiomeTags. */
public class class_6908 {
    public static final class_6862<class_1959> field_36508 = class_6862.method_40092(class_7924.field_41236, class_2960.method_60656("is_deep_ocean")); // IS_DEEP_OCEAN
    public static final class_6862<class_1959> field_36509 = class_6862.method_40092(class_7924.field_41236, class_2960.method_60656("is_ocean")); // IS_OCEAN
    public static final class_6862<class_1959> field_36510 = class_6862.method_40092(class_7924.field_41236, class_2960.method_60656("is_beach")); // IS_BEACH
    public static final class_6862<class_1959> field_36516 = class_6862.method_40092(class_7924.field_41236, class_2960.method_60656("is_jungle")); // IS_JUNGLE
    public static final class_6862<class_1959> field_37391 = class_6862.method_40092(class_7924.field_41236, class_2960.method_60656("allows_surface_slime_spawns")); // ALLOWS_SURFACE_SLIME_SPAWNS
}
