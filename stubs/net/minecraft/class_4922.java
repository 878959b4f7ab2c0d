package net.minecraft;

/** Stand-in for Minecraft's MultipartBlockStateSupplier. */
public class class_4922 {
    public static class_4922 method_25758(class_2248 p0) { return null; } // create
    public class_4922 method_25760(class_4918 p0, class_4935 p1) { return null; } // with
    public class_4922() {}
}
