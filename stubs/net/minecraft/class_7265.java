package net.minecraft;

/** Stand-in for Minecraft's VehicleInventory. */
public class class_7265 {
    public class_243 method_19538() { return null; } // getPos
    public class_1937 method_37908() { return null; } // getWorld
    public class_238 method_5829() { return null; } // getBoundingBox
    public class_7265() {}
}
