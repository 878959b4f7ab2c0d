package net.minecraft;

/** Stand-in for Minecraft's BarrelBlockEntity. */
public class class_3719 extends class_2624 {
    public class_3719() {}
}
