package net.minecraft;

/** Stand-in for Minecraft's class class_3908. */
public class class_3908 {
    public class_3908() {}
}
