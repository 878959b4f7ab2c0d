package net.minecraft;

/** Stand-in for Minecraft's TestableWorld. */
public class class_3746 {
    public class_2338 method_8598(class_2902.class_2903 p0, class_2338 p1) { return null; } // getTopPosition
    public class_3746() {}
}
