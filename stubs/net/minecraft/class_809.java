package net.minecraft;

/** Stand-in for Minecraft's ModelTransformation. */
public class class_809 {
    public static final class_809 field_4301 = new class_809(); // NONE
}
