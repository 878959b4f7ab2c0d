package net.minecraft;

/** Stand-in for Minecraft's AbstractPlantStemBlock. */
public class class_4865 {
    public class_2758 field_22509;
    public class_4865() {}
}
