package net.minecraft;

/** Stand-in for Minecraft's TextRenderer. */
public class class_327 {
    public int field_2000;
    public int method_1727(java.lang.String p0) { return 0; } // getWidth
    public int method_27525(class_5348 p0) { return 0; } // getWidth
    public class_327() {}
}
