package net.minecraft;

/** Stand-in for Minecraft's PlayerAssociatedNetworkHandler. */
public interface class_5629 {
    class_3222 method_32311(); // getPlayer
}
