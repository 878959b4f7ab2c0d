package net.minecraft;

/** Stand-in for Minecraft's class class_3445. */
public class class_3445 {
    public class_3445() {}
}
