package net.minecraft;

/** Stand-in for Minecraft's RecipeExporter. */
public interface class_8790 {
    void method_53819(class_2960 recipeId, class_1860<?> recipe, class_8779 advancement); // accept
}
