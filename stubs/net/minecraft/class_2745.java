package net.minecraft;

/** Stand-in for Minecraft's ChestType. */
public enum class_2745 implements class_3542 {
    field_12569;
}
