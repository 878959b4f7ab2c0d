package net.minecraft;

/** Stand-in for Minecraft's Degradable. */
public class class_5547 {
    public java.util.Optional method_31639(class_2680 p0) { return null; } // getDegradationResult
    public java.lang.Enum method_33622() { return null; } // getDegradationLevel
    public void method_54764(class_2680 p0, class_3218 p1, class_2338 p2, class_5819 p3) {  } // tickDegradation
    public class_5547() {}
}
