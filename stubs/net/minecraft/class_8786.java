package net.minecraft;

/** Stand-in for Minecraft's RecipeEntry. */
public class class_8786<T extends class_1860<?>> {
    public class_1860 comp_1933;
    public class_1860 comp_1933() { return null; } // value
    public class_8786() {}
}
