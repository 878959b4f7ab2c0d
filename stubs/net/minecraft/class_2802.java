package net.minecraft;

/** Stand-in for Minecraft's ChunkManager. */
public class class_2802 {
    public class_2818 method_21730(int p0, int p1) { return null; } // getWorldChunk
    public class_2802() {}
}
