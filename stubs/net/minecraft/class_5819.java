package net.minecraft;

/** Stand-in for Minecraft's Random. */
public interface class_5819 {
    default int method_39332(int p0, int p1) { return 0; } // nextBetween
    public static class_5819 method_43047() { return null; } // create
    default int method_43048(int p0) { return 0; } // nextInt
    default boolean method_43056() { return false; } // nextBoolean
    default float method_43057() { return 0; } // nextFloat
    default double method_43058() { return 0; } // nextDouble
}
