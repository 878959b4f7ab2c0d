package net.minecraft;

/** Stand-in for Minecraft's DamageTypeTags. */
public class class_8103 {
    public static final class_6862<class_8110> field_42241 = class_6862.method_40092(class_7924.field_42534, class_2960.method_60656("bypasses_armor")); // BYPASSES_ARMOR
    public static final class_6862<class_8110> field_42242 = class_6862.method_40092(class_7924.field_42534, class_2960.method_60656("bypasses_invulnerability")); // BYPASSES_INVULNERABILITY
    public static final class_6862<class_8110> field_42247 = class_6862.method_40092(class_7924.field_42534, class_2960.method_60656("is_projectile")); // IS_PROJECTILE
    public static final class_6862<class_8110> field_42249 = class_6862.method_40092(class_7924.field_42534, class_2960.method_60656("is_explosion")); // IS_EXPLOSION
    public static final class_6862<class_8110> field_42250 = class_6862.method_40092(class_7924.field_42534, class_2960.method_60656("is_fall")); // IS_FALL
    public static final class_6862<class_8110> field_42251 = class_6862.method_40092(class_7924.field_42534, class_2960.method_60656("is_drowning")); // IS_DROWNING
}
