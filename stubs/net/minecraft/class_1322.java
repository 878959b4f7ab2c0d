package net.minecraft;

/** Stand-in for Minecraft's EntityAttributeModifier. */
public class class_1322 {
    public double comp_2449;
    public double comp_2449() { return 0; } // value
    public class_1322() {}
    /** Stand-in for Minecraft's EntityAttributeModifier.Operation. */
    public static enum class_1323 {
        field_6328, field_6331;
    }
}
