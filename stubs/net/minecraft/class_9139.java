package net.minecraft;

/** Stand-in for Minecraft's PacketCodec. */
public interface class_9139<B, V> {
    public static class_9139 method_56431(java.lang.Object p0) { return null; } // unit
    public static class_9139 method_56436(class_9139 p0, java.util.function.Function p1, class_9139 p2, java.util.function.Function p3, class_9139 p4, java.util.function.Function p5, com.mojang.datafixers.util.Function3 p6) { return null; } // tuple
    public static class_9139 method_56438(class_9143 p0, class_9141 p1) { return null; } // of
    public static class_9139 method_56906(class_9139 p0, java.util.function.Function p1, class_9139 p2, java.util.function.Function p3, class_9139 p4, java.util.function.Function p5, class_9139 p6, java.util.function.Function p7, class_9139 p8, java.util.function.Function p9, com.mojang.datafixers.util.Function5 p10) { return null; } // tuple
}
