package net.minecraft;

/** Stand-in for Minecraft's AttributeModifierSlot. */
public class class_9274 {
    public boolean method_57286(class_1304 p0) { return false; } // matches
    public class_9274() {}
}
