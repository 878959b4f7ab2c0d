package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import org.joml.Matrix4f;

/** Stand-in for Minecraft's ModelPart: a named box with child parts; rendering writes the faces of visible boxes. */
public final class class_630 {
    private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};
    private final String name;
    private final float[] box;
    final Map<String, class_630> children = new LinkedHashMap<>();
    public boolean field_3665 = true; // visible
    public float field_3654, field_3675, field_3674; // pitch, yaw, roll

    class_630(String name, float[] box) { this.name = name; this.box = box; }

    public class_630 method_32086(String name) { // getChild
        class_630 child = children.get(name);
        if (child == null) throw new java.util.NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) { // render
        if (!field_3665) return;
        matrices.method_22903();
        // No pivot translation or scale is applied before rotating, unlike the game's part.
        matrices.method_22907(new org.joml.Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        if (box != null) {
            Matrix4f m = matrices.method_23760().method_23761();
            for (int[] face : FACES) {
                for (int corner : face) {
                    // Texture coordinates are always 0,0 and every normal points up, unlike the
                    // game, which takes UVs from the box and gives each face its own normal.
                    vertices.method_22918(m, (box[0] + ((corner & 4) != 0 ? box[3] : 0)) / 16.0F,
                                    (box[1] + ((corner & 2) != 0 ? box[4] : 0)) / 16.0F, (box[2] + ((corner & 1) != 0 ? box[5] : 0)) / 16.0F)
                            .method_39415(color).method_22913(0, 0).method_60796(overlay & 0xFFFF, overlay >> 16 & 0xFFFF)
                            .method_22921(light & 0xFFFF, light >> 16 & 0xFFFF).method_22914(0, 1, 0);
                }
            }
        }
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, color);
        matrices.method_22909();
    }

    public void method_17138(class_630 other) { // copyTransform
        field_3654 = other.field_3654; field_3675 = other.field_3675; field_3674 = other.field_3674;
    }
    @Override public String toString() { return "part " + name; }
}
