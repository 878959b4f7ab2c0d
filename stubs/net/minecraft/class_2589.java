package net.minecraft;

/** Stand-in for Minecraft's BrewingStandBlockEntity. */
public class class_2589 extends class_2624 implements class_1278 {
    public class_2589() {}
}
