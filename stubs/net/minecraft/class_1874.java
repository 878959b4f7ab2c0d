package net.minecraft;

/** Stand-in for Minecraft's AbstractCookingRecipe. */
public abstract class class_1874 implements class_1860<class_9696> {
    public class_1874() {}
}
