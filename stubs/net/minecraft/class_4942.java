package net.minecraft;

/** Stand-in for Minecraft's Model. */
public class class_4942 {
    public class_2960 method_25852(class_2960 p0, class_4944 p1, java.util.function.BiConsumer p2) { return null; } // upload
    public class_4942() {}
}
