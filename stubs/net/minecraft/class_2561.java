package net.minecraft;

/** Stand-in for Minecraft's Text. */
public interface class_2561 {
    default class_5250 method_27661() { return null; } // copy
    public static class_5250 method_43469(java.lang.String p0, java.lang.Object[] p1) { return null; } // translatable
    public static class_5250 method_43470(java.lang.String p0) { return null; } // literal
    public static class_5250 method_43471(java.lang.String p0) { return null; } // translatable
    public static class_5250 method_43473() { return null; } // empty
}
