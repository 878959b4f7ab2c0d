package net.minecraft;

/** Stand-in for Minecraft's NbtHelper. */
public class class_2512 {
    public static class_2680 method_10681(class_7871 p0, class_2487 p1) { return null; } // toBlockState
    public static class_2487 method_10686(class_2680 p0) { return null; } // fromBlockState
    public class_2512() {}
}
