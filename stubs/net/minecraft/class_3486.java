package net.minecraft;

/** Stand-in for Minecraft's FluidTags. */
public class class_3486 {
    public static class_6862 field_15517;
    public static class_6862 field_15518;
    public class_3486() {}
}
