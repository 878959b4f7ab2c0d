package net.minecraft;

/** Stand-in for Minecraft's BiomeTags. */
public class class_6908 {
    public static class_6862 field_36508;
    public static class_6862 field_36509;
    public static class_6862 field_36510;
    public static class_6862 field_36516;
    public static class_6862 field_37391;
    public class_6908() {}
}
