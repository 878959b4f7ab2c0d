package net.minecraft;

/** Stand-in for Minecraft's TallPlantBlock. */
public class class_2320 extends class_2261 {
    public static class_2754 field_10929;
    public class_2320() {}
}
