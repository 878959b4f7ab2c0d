package net.minecraft;

/** Stand-in for Minecraft's HostileEntity. */
public abstract class class_1588 extends class_1314 implements class_1569 {
    public class_1588() {}
}
