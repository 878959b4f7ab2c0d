package net.minecraft;

/** Stand-in for Minecraft's GameOptions. */
public class class_315 {
    public class_304 field_1832;
    public boolean field_1842;
    public class_7172 method_42503() { return null; } // getViewDistance
    public class_315() {}
}
