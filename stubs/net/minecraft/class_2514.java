package net.minecraft;

/** Stand-in for Minecraft's AbstractNbtNumber. */
public class class_2514 {
    public long method_10699() { return 0; } // longValue
    public class_2514() {}
}
