package net.minecraft;

/** Stand-in for Minecraft's BooleanBiFunction. */
@FunctionalInterface
public interface class_247 {
    class_247 field_16897 = (a, b) -> false; // FALSE
    class_247 field_16886 = (a, b) -> a && !b; // ONLY_FIRST
    class_247 field_16896 = (a, b) -> a && b; // AND
    class_247 field_1366 = (a, b) -> a || b; // OR
    class_247 field_16893 = (a, b) -> a != b; // NOT_SAME
    boolean apply(boolean a, boolean b);
}
