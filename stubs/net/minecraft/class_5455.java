package net.minecraft;

/** Stand-in for Minecraft's DynamicRegistryManager. */
public class class_5455 {
    public class_2378 method_30530(class_5321 p0) { return null; } // get
    public class_5455() {}
}
