package net.minecraft;

/** Stand-in for Minecraft's MushroomPlantBlock. */
public class class_2420 extends class_2261 {
    public class_2420() {}
}
