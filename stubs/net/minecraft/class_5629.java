package net.minecraft;

/** Stand-in for Minecraft's PlayerAssociatedNetworkHandler. */
public class class_5629 {
    public class_3222 method_32311() { return null; } // getPlayer
    public class_5629() {}
}
