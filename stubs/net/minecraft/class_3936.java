package net.minecraft;

/** Stand-in for Minecraft's ScreenHandlerProvider. */
public class class_3936 {
    public class_1703 method_17577() { return null; } // getScreenHandler
    public class_3936() {}
}
