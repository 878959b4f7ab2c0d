package net.minecraft;

/** Stand-in for Minecraft's EntityHitResult. */
public class class_3966 {
    public class_1297 method_17782() { return null; } // getEntity
    public class_3966() {}
}
