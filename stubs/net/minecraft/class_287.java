package net.minecraft;

/** Stand-in for Minecraft's BufferBuilder. */
public class class_287 implements class_4588 {
    public class_9801 method_60800() { return null; } // end
    public class_287() {}
}
