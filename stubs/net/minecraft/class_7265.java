package net.minecraft;

/** Stand-in for Minecraft's VehicleInventory. */
public interface class_7265 extends class_1263 {
    class_243 method_19538(); // getPos
    class_1937 method_37908(); // getWorld
    class_238 method_5829(); // getBoundingBox
}
