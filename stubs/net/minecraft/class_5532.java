package net.minecraft;

/** Stand-in for Minecraft's NoPenaltyTargeting. */
public class class_5532 {
    public static class_243 method_31511(class_1314 p0, int p1, int p2, class_243 p3) { return null; } // findFrom
    public class_5532() {}
}
