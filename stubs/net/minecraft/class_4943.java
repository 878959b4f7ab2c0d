package net.minecraft;

/** Stand-in for Minecraft's Models. */
public class class_4943 {
    public static class_4942 field_22909;
    public static class_4942 field_22910;
    public static class_4942 field_22912;
    public static class_4942 field_22913;
    public static class_4942 field_22914;
    public static class_4942 field_22972;
    public static class_4942 field_22977;
    public class_4943() {}
}
