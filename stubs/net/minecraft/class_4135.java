package net.minecraft;

/** Stand-in for Minecraft's PrioritizedGoal. */
public class class_4135 {
    public boolean method_19056() { return false; } // isRunning
    public class_1352 method_19058() { return null; } // getGoal
    public class_4135() {}
}
