package net.minecraft;

/** Stand-in for Minecraft's class class_1314. */
public abstract class class_1314 extends class_1308 {
    public class_1314() {}
}
