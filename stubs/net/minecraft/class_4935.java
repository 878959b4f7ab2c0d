package net.minecraft;

/** Stand-in for Minecraft's BlockStateVariant. */
public class class_4935 {
    public static class_4935 method_25824() { return null; } // create
    public class_4935 method_25828(class_4938 p0, java.lang.Object p1) { return null; } // put
    public class_4935() {}
}
