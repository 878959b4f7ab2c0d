package net.minecraft;

/** Stand-in for Minecraft's PropertyDelegate. */
public interface class_3913 {
    default int method_17389() { return 0; } // size
    default int method_17390(int p0) { return 0; } // get
    default void method_17391(int p0, int p1) {  } // set
}
