package net.minecraft;

/** Stand-in for Minecraft's Camera. */
public class class_4184 {
    public class_243 method_19326() { return null; } // getPos
    public class_1297 method_19331() { return null; } // getFocusedEntity
    public class_4184() {}
}
