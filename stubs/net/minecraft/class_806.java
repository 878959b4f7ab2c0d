package net.minecraft;

/** Stand-in for Minecraft's ModelOverrideList. */
public class class_806 {
    public static final class_806 field_4292 = new class_806(); // EMPTY
}
