package net.minecraft;

/** Stand-in for Minecraft's WallMountedBlock. */
public class class_2341 {
    public class_2754 field_11007;
    public class_2341() {}
}
