package net.minecraft;

/** Stand-in for Minecraft's KelpPlantBlock. */
public class class_2391 extends class_2248 {
    public class_2391() {}
}
