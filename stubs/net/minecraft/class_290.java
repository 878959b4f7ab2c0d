package net.minecraft;

/** Stand-in for Minecraft's VertexFormats. */
public class class_290 {
    public static class_293 field_1576;
    public class_290() {}
}
