package net.minecraft;

/** Stand-in for Minecraft's VariantsBlockStateSupplier. */
public class class_4925 {
    public static class_4925 method_25769(class_2248 p0) { return null; } // create
    public class_4925 method_25775(class_4926 p0) { return null; } // coordinate
    public class_4925() {}
}
