package net.minecraft;

/** Stand-in for Minecraft's IceBlock. */
public class class_2386 extends class_8923 {
    public static class_2680 method_51170() { return null; } // getMeltedState
    public class_2386() {}
}
