package net.minecraft;

/** Stand-in for Minecraft's Stats. */
public class class_3468 {
    public static class_3448 field_15372;
    public static class_2960 field_15373;
    public static class_2960 field_15429;
    public static class_2960 field_15430;
    public class_3468() {}
}
