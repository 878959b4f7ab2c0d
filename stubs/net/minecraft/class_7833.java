package net.minecraft;

/** Stand-in for Minecraft's RotationAxis. */
public class class_7833 {
    public static class_7833 field_40714;
    public static class_7833 field_40718;
    public class_7833() {}
}
