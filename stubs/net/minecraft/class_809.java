package net.minecraft;

/** Stand-in for Minecraft's ModelTransformation. */
public class class_809 {
    public static class_809 field_4301;
    public class_809() {}
}
