package net.minecraft;

/** Stand-in for Minecraft's Ownable. */
public class class_8046 {
    public class_1297 method_24921() { return null; } // getOwner
    public class_8046() {}
}
