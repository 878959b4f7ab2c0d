package net.minecraft;

/** Stand-in for Minecraft's Identifier. */
public class class_2960 {
    public static class_2960 method_12829(java.lang.String p0) { return null; } // tryParse
    public java.lang.String method_12832() { return null; } // getPath
    public java.lang.String method_12836() { return null; } // getNamespace
    public class_2960 method_45138(java.lang.String p0) { return null; } // withPrefixedPath
    public static class_2960 method_60655(java.lang.String p0, java.lang.String p1) { return null; } // of
    public static class_2960 method_60656(java.lang.String p0) { return null; } // ofVanilla
    public class_2960() {}
}
