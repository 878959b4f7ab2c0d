package net.minecraft;

/** Stand-in for Minecraft's BlockState. */
public class class_2680 extends class_4970.class_4971 {
    public class_2680() {}
}
