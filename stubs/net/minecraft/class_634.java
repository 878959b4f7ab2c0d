package net.minecraft;

/** Stand-in for Minecraft's ClientPlayNetworkHandler: the client end of the play connection. */
public class class_634 {
    public class_634() {}
}
