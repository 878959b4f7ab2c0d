package net.minecraft;

/** Stand-in for Minecraft's Shearable. */
public interface class_5147 {
    void method_6636(class_3419 shearedSoundCategory); // sheared
}
