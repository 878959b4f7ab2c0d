package net.minecraft;

/** Stand-in for Minecraft's ItemEnchantmentsComponent. */
public class class_9304 {
    public java.util.Set method_57534() { return null; } // getEnchantments
    public int method_57536(class_6880 p0) { return 0; } // getLevel
    public class_9304() {}
}
