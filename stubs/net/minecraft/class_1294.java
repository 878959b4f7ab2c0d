package net.minecraft;

/** Stand-in for Minecraft's StatusEffects. */
public class class_1294 {
    public static class_1291 field_5899;
    public static class_1291 field_5901;
    public static class_1291 field_5903;
    public static class_1291 field_5904;
    public static class_1291 field_5909;
    public static class_1291 field_5911;
    public static class_1291 field_5913;
    public static class_1291 field_5916;
    public static class_1291 field_5918;
    public static class_1291 field_5920;
    public static class_1291 field_5925;
    public class_1294() {}
}
