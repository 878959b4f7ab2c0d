package net.minecraft;

/** Stand-in for Minecraft's LeavesBlock. */
public class class_2397 extends class_2248 implements class_3737 {
    public static class_2746 field_11200;
    public class_2397() {}
}
