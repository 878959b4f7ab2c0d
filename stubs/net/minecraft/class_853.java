package net.minecraft;

/** Stand-in for Minecraft's ChunkRendererRegion. */
public class class_853 implements class_1920 {
    public class_853() {}
}
