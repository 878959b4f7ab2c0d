package net.minecraft;

/** Stand-in for Minecraft's HoneycombItem. */
public class class_5953 extends class_1792 {
    public static java.util.function.Supplier field_29560;
    public static java.util.function.Supplier field_29561;
    public class_5953() {}
}
