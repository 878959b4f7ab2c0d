package net.minecraft;

/** Stand-in for Minecraft's LootContextParameters. */
public class class_181 {
    public static class_169 field_1226;
    public static class_169 field_1227;
    public static class_169 field_1228;
    public static class_169 field_1229;
    public static class_169 field_1230;
    public static class_169 field_1231;
    public static class_169 field_24424;
    public class_181() {}
}
