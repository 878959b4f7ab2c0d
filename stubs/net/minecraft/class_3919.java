package net.minecraft;

/** Stand-in for Minecraft's ArrayPropertyDelegate. */
public class class_3919 {
    public class_3919() {}
}
