package net.minecraft;

/** Stand-in for Minecraft's CropBlock. */
public class class_2302 extends class_2261 {
    public static class_2758 field_10835;
    public int method_9827() { return 0; } // getMaxAge
    public class_2680 method_9828(int p0) { return null; } // withAge
    public int method_9829(class_2680 p0) { return 0; } // getAge
    public class_2302() {}
}
