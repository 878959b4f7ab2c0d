package net.minecraft;

/** Stand-in for Minecraft's ModelOverrideList. */
public class class_806 {
    public static class_806 field_4292;
    public class_806() {}
}
