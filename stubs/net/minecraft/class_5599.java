package net.minecraft;

/** Stand-in for Minecraft's EntityModelLoader. */
public class class_5599 {
    public class_630 method_32072(class_5601 p0) { return null; } // getModelPart
    public class_5599() {}
}
