package net.minecraft;

/** Stand-in for Minecraft's PotionContentsComponent. */
public class class_1844 {
    public static class_1844 field_49274;
    public static class_1799 method_57400(class_1792 p0, class_6880 p1) { return null; } // createStack
    public boolean method_57401(class_6880 p0) { return false; } // matches
    public int method_8064() { return 0; } // getColor
    public class_1844() {}
}
