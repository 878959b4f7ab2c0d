package net.minecraft;

/** Stand-in for Minecraft's VillagerEntity. */
public class class_1646 extends class_1314 {
    public long field_18537;
    public int field_19427;
    public boolean method_20824() { return false; } // canRestock
    public class_1646() {}
}
