package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Stand-in for Minecraft's VertexConsumer. */
public interface class_4588 {
    class_4588 method_22912(float x, float y, float z); // vertex
    class_4588 method_1336(int red, int green, int blue, int alpha); // color
    class_4588 method_22913(float u, float v); // texture
    class_4588 method_60796(int u, int v); // overlay
    class_4588 method_22921(int u, int v); // light
    class_4588 method_22914(float x, float y, float z); // normal

    default class_4588 method_22915(float red, float green, float blue, float alpha) { // color
        return method_1336((int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255));
    }
    default class_4588 method_39415(int argb) { // color
        return method_1336(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24);
    }
    default class_4588 method_22918(Matrix4f matrix, float x, float y, float z) { // vertex
        Vector3f v = matrix.transformPosition(x, y, z, new Vector3f());
        return method_22912(v.x, v.y, v.z);
    }
}
