package net.minecraft;

/** Stand-in for Minecraft's LootableInventory. */
public class class_8934 {
    public class_1937 method_10997() { return null; } // getWorld
    public class_2338 method_11016() { return null; } // getPos
    public class_8934() {}
}
