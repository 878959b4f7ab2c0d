package net.minecraft;

/** Stand-in for Minecraft's ActionResult. */
public enum class_1269 {
    field_5811, field_5812, field_5814;
    public boolean method_23665() { return false; } // isAccepted
    public static class_1269 method_29236(boolean p0) { return null; } // success
}
