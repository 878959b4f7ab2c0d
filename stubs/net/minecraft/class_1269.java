package net.minecraft;

/** Stand-in for Minecraft's ActionResult. */
public enum class_1269 {
    field_5812, field_21466, field_21467, field_5811, field_5814; // SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL

    public boolean method_23665() { return this == field_5812 || this == field_21466 || this == field_21467; } // isAccepted
    public boolean method_23666() { return this == field_5812; } // shouldSwingHand
    public static class_1269 method_29236(boolean swingHand) { return swingHand ? field_5812 : field_21466; } // success
}
