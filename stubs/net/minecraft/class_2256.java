package net.minecraft;

/** Stand-in for Minecraft's Fertilizable. */
public class class_2256 {
    public boolean method_9651(class_4538 p0, class_2338 p1, class_2680 p2) { return false; } // isFertilizable
    public class_2256() {}
}
