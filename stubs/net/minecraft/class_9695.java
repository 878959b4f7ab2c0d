package net.minecraft;

/** Stand-in for Minecraft's RecipeInput. */
public interface class_9695 {
    default int method_59983() { return 0; } // getSize
    default class_1799 method_59984(int p0) { return null; } // getStackInSlot
}
