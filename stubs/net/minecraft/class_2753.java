package net.minecraft;

/** Stand-in for Minecraft's DirectionProperty. */
public class class_2753 extends class_2754<class_2350> {
    public class_2753() {}
}
