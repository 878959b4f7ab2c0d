package net.minecraft;

/** Stand-in for Minecraft's RegistryKeys. */
public class class_7924 {
    public static class_5321 field_41197;
    public static class_5321 field_41236;
    public static class_5321 field_41245;
    public static class_5321 field_41254;
    public static class_5321 field_41265;
    public static class_5321 field_41266;
    public static class_5321 field_41270;
    public static class_5321 field_44688;
    public class_7924() {}
}
