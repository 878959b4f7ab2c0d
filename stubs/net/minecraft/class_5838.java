package net.minecraft;

/** Stand-in for Minecraft's SleepManager. */
public class class_5838 {
    public boolean method_33812(int p0) { return false; } // canSkipNight
    public class_5838() {}
}
