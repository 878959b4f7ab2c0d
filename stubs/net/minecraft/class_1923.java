package net.minecraft;

/** Stand-in for Minecraft's ChunkPos. */
public class class_1923 {
    public static long method_37232(class_2338 p0) { return 0; } // toLong
    public class_1923() {}
}
