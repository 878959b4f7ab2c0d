/*
 * Holds only ten of the game's block tag keys, each built as the game builds it: the block
 * registry key plus an id in the minecraft namespace.
 */
package net.minecraft;

/** Stand-in for Minecraft's BlockTags. */
public class class_3481 {
    public static final class_6862<class_2248> field_15466 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("sand")); // SAND
    public static final class_6862<class_2248> field_15475 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("logs")); // LOGS
    public static final class_6862<class_2248> field_15490 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("impermeable")); // IMPERMEABLE
    public static final class_6862<class_2248> field_15503 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("leaves")); // LEAVES
    public static final class_6862<class_2248> field_21952 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("fire")); // FIRE
    public static final class_6862<class_2248> field_23210 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("logs_that_burn")); // LOGS_THAT_BURN
    public static final class_6862<class_2248> field_23799 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("campfires")); // CAMPFIRES
    public static final class_6862<class_2248> field_29822 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("dirt")); // DIRT
    public static final class_6862<class_2248> field_44470 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("sword_efficient")); // SWORD_EFFICIENT
    public static final class_6862<class_2248> field_49930 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("incorrect_for_wooden_tool")); // INCORRECT_FOR_WOODEN_TOOL
}
