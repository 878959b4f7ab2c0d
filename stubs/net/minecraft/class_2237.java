package net.minecraft;

/** Stand-in for Minecraft's BlockWithEntity. */
public abstract class class_2237 extends class_2248 implements class_2343 {
    public class_5558 method_31618(class_2591 p0, class_2591 p1, class_5558 p2) { return null; } // validateTicker
    public class_2237() {}
}
