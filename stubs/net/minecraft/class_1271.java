package net.minecraft;

/** Stand-in for Minecraft's TypedActionResult. */
public class class_1271<T> {
    public static class_1271 method_22428(java.lang.Object p0) { return null; } // consume
    public static class_1271 method_22430(java.lang.Object p0) { return null; } // pass
    public static class_1271 method_22431(java.lang.Object p0) { return null; } // fail
    public static class_1271 method_29237(java.lang.Object p0, boolean p1) { return null; } // success
    public class_1271() {}
}
