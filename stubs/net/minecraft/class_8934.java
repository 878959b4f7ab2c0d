package net.minecraft;

/** Stand-in for Minecraft's LootableInventory. */
public interface class_8934 extends class_1263 {
    class_1937 method_10997(); // getWorld
    class_2338 method_11016(); // getPos
}
