package net.minecraft;

/** Stand-in for Minecraft's AmethystClusterBlock. */
public class class_5542 extends class_2248 implements class_3737 {
    public static class_2746 field_27086;
    public static class_2753 field_27087;
    public class_5542() {}
}
