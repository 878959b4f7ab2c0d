package net.minecraft;

/** Stand-in for Minecraft's Element (mouse input on a GUI element). */
public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) { return false; } // mouseClicked
    default boolean method_25406(double mouseX, double mouseY, int button) { return false; } // mouseReleased
    default boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) { return false; } // mouseDragged
    default void method_16014(double mouseX, double mouseY) {} // mouseMoved
}
