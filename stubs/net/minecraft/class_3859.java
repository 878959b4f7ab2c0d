package net.minecraft;

/** Stand-in for Minecraft's BlastingRecipe. */
public class class_3859 extends class_1874 {
    public class_3859() {}
}
