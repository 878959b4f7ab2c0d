package net.minecraft;

/** Stand-in for Minecraft's Nameable. */
public interface class_1275 {
    class_2561 method_5477(); // getName
    default boolean method_16914() { return false; } // hasCustomName
    default class_2561 method_5476() { return method_5477(); } // getDisplayName
}
