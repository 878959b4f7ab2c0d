package net.minecraft;

/** Stand-in for Minecraft's BlockRenderView. */
public interface class_1920 extends class_1922 {
    default class_3568 method_22336() { return null; } // getLightingProvider
    default int method_23752(class_2338 p0, class_6539 p1) { return 0; } // getColor
    default float method_24852(class_2350 p0, boolean p1) { return 0; } // getBrightness
    default boolean method_8311(class_2338 p0) { return false; } // isSkyVisible
    default int method_8314(class_1944 p0, class_2338 p1) { return 0; } // getLightLevel
}
