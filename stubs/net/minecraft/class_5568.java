package net.minecraft;

/** Stand-in for Minecraft's EntityLike. */
public interface class_5568 {
    int method_5628(); // getId
    java.util.UUID method_5667(); // getUuid
    class_2338 method_24515(); // getBlockPos
    class_238 method_5829(); // getBoundingBox
}
