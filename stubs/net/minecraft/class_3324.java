package net.minecraft;

/** Stand-in for Minecraft's PlayerManager. */
public class class_3324 {
    public java.util.List method_14571() { return null; } // getPlayerList
    public class_3222 method_14602(java.util.UUID p0) { return null; } // getPlayer
    public class_3324() {}
}
