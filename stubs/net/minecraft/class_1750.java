package net.minecraft;

/** Stand-in for Minecraft's ItemPlacementContext. */
public class class_1750 extends class_1838 {
    public boolean method_7716() { return false; } // canPlace
    public boolean method_7717() { return false; } // canReplaceExisting
    public class_1750() {}
}
