package net.minecraft;

/** Stand-in for Minecraft's BakedModelManager. */
public class class_1092 {
    public class_1059 method_24153(class_2960 p0) { return null; } // getAtlas
    public class_1092() {}
}
