package net.minecraft;

/** Stand-in for Minecraft's ModelPart. */
public class class_630 {
    public boolean field_3665;
    public class_630() {}
}
