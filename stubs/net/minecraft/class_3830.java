package net.minecraft;

/** Stand-in for Minecraft's SweetBerryBushBlock. */
public class class_3830 extends class_2261 {
    public static class_2758 field_17000;
    public class_3830() {}
}
