package net.minecraft;

/** Stand-in for Minecraft's SingleStackRecipeInput. */
public class class_9696 implements class_9695 {
    public class_9696() {}
}
