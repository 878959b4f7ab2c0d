package net.minecraft;

/** Stand-in for Minecraft's TextureMap. */
public class class_4944 {
    public class_4944 method_25868(class_4945 p0, class_2960 p1) { return null; } // put
    public static class_4944 method_25875(class_2960 p0) { return null; } // all
    public class_4944() {}
}
