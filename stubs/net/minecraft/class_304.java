package net.minecraft;

/** Stand-in for Minecraft's KeyBinding. */
public class class_304 {
    public boolean method_1415() { return false; } // isUnbound
    public java.lang.String method_1428() { return null; } // getBoundKeyTranslationKey
    public boolean method_1434() { return false; } // isPressed
    public boolean method_1436() { return false; } // wasPressed
    public class_304() {}
}
