package net.minecraft;

/** Stand-in for Minecraft's State. */
public class class_2688<O, S> {
    public java.lang.Comparable method_11654(class_2769 p0) { return null; } // get
    public java.lang.Object method_11657(class_2769 p0, java.lang.Comparable p1) { return null; } // with
    public boolean method_28498(class_2769 p0) { return false; } // contains
    public java.util.Collection method_28501() { return null; } // getProperties
    public class_2688() {}
}
