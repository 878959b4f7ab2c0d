package net.minecraft;

/** Stand-in for Minecraft's ServerPlayerEntity. */
public class class_3222 extends class_1657 {
    public class_3225 field_13974;
    public class_3218 method_51469() { return null; } // getServerWorld
    public class_3222() {}
}
