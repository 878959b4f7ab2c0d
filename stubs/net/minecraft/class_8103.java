package net.minecraft;

/** Stand-in for Minecraft's DamageTypeTags. */
public class class_8103 {
    public static class_6862 field_42241;
    public static class_6862 field_42242;
    public static class_6862 field_42247;
    public static class_6862 field_42249;
    public static class_6862 field_42250;
    public static class_6862 field_42251;
    public class_8103() {}
}
