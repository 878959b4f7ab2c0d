package net.minecraft;

/** Stand-in for Minecraft's TickScheduler. */
public class class_6762 {
    public boolean method_8674(class_2338 p0, java.lang.Object p1) { return false; } // isQueued
    public class_6762() {}
}
