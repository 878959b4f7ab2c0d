package net.minecraft;

/** Stand-in for Minecraft's WorldProperties. */
public interface class_5217 {
    boolean method_156(); // isRaining
    boolean method_203(); // isThundering
    long method_188(); // getTime
    long method_217(); // getTimeOfDay
    void method_157(boolean raining); // setRaining
}
