package net.minecraft;

/** Stand-in for Minecraft's class class_5609. */
public class class_5609 {
    public class_5609() {}
}
