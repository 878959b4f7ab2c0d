package net.minecraft;

/** Stand-in for Minecraft's BlockTags. */
public class class_3481 {
    public static class_6862 field_15466;
    public static class_6862 field_15475;
    public static class_6862 field_15490;
    public static class_6862 field_15503;
    public static class_6862 field_21952;
    public static class_6862 field_23210;
    public static class_6862 field_23799;
    public static class_6862 field_29822;
    public class_3481() {}
}
