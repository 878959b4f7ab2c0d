package net.minecraft;

/** Stand-in for Minecraft's PacketCodecs. */
public class class_9135 {
    public static class_9139 field_48547;
    public static class_9139 field_48550;
    public static class_9139 field_48551;
    public static class_9139 field_48552;
    public static class_9139 method_56375(java.util.function.IntFunction p0, java.util.function.ToIntFunction p1) { return null; } // indexed
    public class_9135() {}
}
