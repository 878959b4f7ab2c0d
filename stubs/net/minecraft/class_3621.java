package net.minecraft;

/** Stand-in for Minecraft's WaterFluid. */
public abstract class class_3621 extends class_3609 {
    public class_3621() {}
}
