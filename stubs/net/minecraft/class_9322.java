package net.minecraft;

/** Stand-in for Minecraft's ComponentHolder. */
public class class_9322 {
    public java.lang.Object method_57824(class_9331 p0) { return null; } // get
    public java.lang.Object method_57825(class_9331 p0, java.lang.Object p1) { return null; } // getOrDefault
    public boolean method_57826(class_9331 p0) { return false; } // contains
    public class_9322() {}
}
