package net.minecraft;

/** Stand-in for Minecraft's Arm. */
public enum class_1306 {
    field_6182, field_6183; // LEFT, RIGHT
    public class_1306 method_5928() { return this == field_6182 ? field_6183 : field_6182; } // getOpposite
}
