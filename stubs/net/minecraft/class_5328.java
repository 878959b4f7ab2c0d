package net.minecraft;

/** Stand-in for Minecraft's ItemUsage. */
public class class_5328 {
    public static class_1271 method_29282(class_1937 p0, class_1657 p1, class_1268 p2) { return null; } // consumeHeldItem
    public static class_1799 method_30012(class_1799 p0, class_1657 p1, class_1799 p2) { return null; } // exchangeStack
    public class_5328() {}
}
