package net.minecraft;

/** Stand-in for Minecraft's HitResult. */
public class class_239 {
    public class_239.class_240 field_1332;
    public class_239.class_240 field_1333;
    public class_239.class_240 method_17783() { return null; } // getType
    public class_243 method_17784() { return null; } // getPos
    public class_239() {}
    /** Stand-in for Minecraft's HitResult.Type. */
    public static enum class_240 {
        ;
    }
}
