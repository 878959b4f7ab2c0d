package net.minecraft;

/** Stand-in for Minecraft's FluidModificationItem. */
public interface class_5633 {
    boolean method_7731(class_1657 player, class_1937 world, class_2338 pos, class_3965 hit); // placeFluid
}
