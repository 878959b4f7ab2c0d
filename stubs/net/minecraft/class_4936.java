package net.minecraft;

/** Stand-in for Minecraft's VariantSettings. */
public class class_4936 {
    public static class_4938 field_22887;
    public class_4936() {}
}
