package net.minecraft;

/** Stand-in for Minecraft's PersistentStateManager. */
public class class_26 {
    public class_18 method_17924(class_18.class_8645 p0, java.lang.String p1) { return null; } // getOrCreate
    public class_26() {}
}
