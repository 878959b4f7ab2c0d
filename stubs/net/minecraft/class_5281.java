package net.minecraft;

/** Stand-in for Minecraft's StructureWorldAccess. */
public class class_5281 {
    public long method_8412() { return 0; } // getSeed
    public class_5281() {}
}
