package net.minecraft;

/** Stand-in for Minecraft's StringIdentifiable. */
public interface class_3542 {
    default java.lang.String method_15434() { return null; } // asString
    public static class_3542.class_7292 method_28140(java.util.function.Supplier p0) { return null; } // createCodec
    /** Stand-in for Minecraft's class class_7292. */
    public static class class_7292 {
        public class_7292() {}
    }
}
