package net.minecraft;

/** Stand-in for Minecraft's HostileEntity. */
public abstract class class_1588 extends class_1314 implements class_1569 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) { super(type, world); }
}
