package net.minecraft;

/** Stand-in for Minecraft's FleeEntityGoal. */
public class class_1338<T extends class_1309> extends class_1352 {
    public class_1338() {}
}
