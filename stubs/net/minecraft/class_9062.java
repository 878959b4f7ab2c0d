package net.minecraft;

/** Stand-in for Minecraft's ItemActionResult. */
public enum class_9062 {
    ;
    public static class_9062 method_55644(boolean p0) { return null; } // success
}
