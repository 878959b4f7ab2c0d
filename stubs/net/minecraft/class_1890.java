package net.minecraft;

/** Stand-in for Minecraft's EnchantmentHelper. */
public class class_1890 {
    public static class_9304 method_57532(class_1799 p0) { return null; } // getEnchantments
    public static int method_8203(class_6880 p0, class_1309 p1) { return 0; } // getEquipmentLevel
    public static int method_8225(class_6880 p0, class_1799 p1) { return 0; } // getLevel
    public class_1890() {}
}
