package net.minecraft;

/** Stand-in for Minecraft's BufferBuilderStorage. */
public class class_4599 {
    public class_4597.class_4598 method_23000() { return null; } // getEntityVertexConsumers
    public class_4599() {}
}
