package net.minecraft;

/** Stand-in for Minecraft's PathAwareEntity. */
public abstract class class_1314 extends class_1308 {
    protected class_1314(class_1299<? extends class_1314> type, class_1937 world) { super(type, world); }
}
