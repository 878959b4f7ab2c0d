package net.minecraft;

/** Stand-in for Minecraft's Tessellator. */
public class class_289 {
    public static class_289 method_1348() { return null; } // getInstance
    public class_287 method_60827(class_293.class_5596 p0, class_293 p1) { return null; } // begin
    public class_289() {}
}
