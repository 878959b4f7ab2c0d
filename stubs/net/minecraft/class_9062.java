package net.minecraft;

/** Stand-in for Minecraft's ItemActionResult. */
public enum class_9062 {
    field_47728, field_47729, field_47730, field_47731, field_47732, field_47733; // SUCCESS, CONSUME, CONSUME_PARTIAL, PASS_TO_DEFAULT_BLOCK_INTERACTION, SKIP_DEFAULT_BLOCK_INTERACTION, FAIL

    public static class_9062 method_55644(boolean swingHand) { return swingHand ? field_47728 : field_47729; } // success
    public class_1269 method_55645() { // toActionResult
        return switch (this) {
            case field_47728 -> class_1269.field_5812;
            case field_47729 -> class_1269.field_21466;
            case field_47730 -> class_1269.field_21467;
            case field_47731, field_47732 -> class_1269.field_5811;
            case field_47733 -> class_1269.field_5814;
        };
    }
}
