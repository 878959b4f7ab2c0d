package net.minecraft;

/** Stand-in for Minecraft's CrossbowItem. */
public class class_1764 extends class_1792 {
    public class_1764(class_1792.class_1793 settings) { super(settings); }
    public static int method_7775(class_1799 stack, class_1309 user) { return 25; } // getPullTime (1.25 s without Quick Charge)
    @Override public int method_7881(class_1799 stack, class_1309 user) { return method_7775(stack, user) + 3; }
}
