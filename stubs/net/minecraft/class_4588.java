package net.minecraft;

/** Stand-in for Minecraft's VertexConsumer. */
public interface class_4588 {
    default class_4588 method_1336(int p0, int p1, int p2, int p3) { return null; } // color
    default class_4588 method_22912(float p0, float p1, float p2) { return null; } // vertex
    default class_4588 method_22913(float p0, float p1) { return null; } // texture
    default class_4588 method_22914(float p0, float p1, float p2) { return null; } // normal
    default class_4588 method_22915(float p0, float p1, float p2, float p3) { return null; } // color
    default class_4588 method_22918(org.joml.Matrix4f p0, float p1, float p2, float p3) { return null; } // vertex
    default class_4588 method_22921(int p0, int p1) { return null; } // light
    default class_4588 method_39415(int p0) { return null; } // color
    default class_4588 method_60796(int p0, int p1) { return null; } // overlay
}
