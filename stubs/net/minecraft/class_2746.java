package net.minecraft;

/** Stand-in for Minecraft's BooleanProperty. */
public class class_2746 extends class_2769<java.lang.Boolean> {
    public static class_2746 method_11825(java.lang.String p0) { return null; } // of
    public class_2746() {}
}
