package net.minecraft;

/** Stand-in for Minecraft's FarmlandBlock. */
public class class_2344 extends class_2248 {
    public static class_2758 field_11009;
    public class_2344() {}
}
