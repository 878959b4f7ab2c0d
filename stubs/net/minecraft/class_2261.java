package net.minecraft;

/** Stand-in for Minecraft's PlantBlock. */
public abstract class class_2261 extends class_2248 {
    public boolean method_9695(class_2680 p0, class_1922 p1, class_2338 p2) { return false; } // canPlantOnTop
    public class_2261() {}
}
