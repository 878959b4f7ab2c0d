package net.minecraft;

/** Stand-in for Minecraft's RecipeType. */
public interface class_3956<T extends class_1860<?>> {
    class_3956 field_17546 = null; // SMELTING
    class_3956 field_17547 = null; // BLASTING
    class_3956 field_17549 = null; // CAMPFIRE_COOKING
}
