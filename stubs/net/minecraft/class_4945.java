package net.minecraft;

/** Stand-in for Minecraft's TextureKey. */
public class class_4945 {
    public static class_4945 field_23010;
    public static class_4945 field_23011;
    public static class_4945 field_23012;
    public static class_4945 field_23014;
    public static class_4945 field_23015;
    public static class_4945 field_23018;
    public class_4945() {}
}
