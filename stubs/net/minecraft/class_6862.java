package net.minecraft;

/** Stand-in for Minecraft's TagKey. */
public class class_6862<T> {
    public static class_6862 method_40092(class_5321 p0, class_2960 p1) { return null; } // of
    public class_6862() {}
}
