package net.minecraft;

/** Stand-in for Minecraft's BakedQuad: four vertices (x, y, z, colour, u, v, light, normal each), a face, a tint and a sprite. */
public class class_777 {
    protected final int[] field_4175; // vertexData
    protected final int field_4174; // tintIndex
    protected final class_2350 field_4176; // face
    protected final class_1058 field_4177; // sprite
    private final boolean shade;

    public class_777(int[] vertexData, int tintIndex, class_2350 face, class_1058 sprite, boolean shade) {
        this.field_4175 = vertexData; this.field_4174 = tintIndex; this.field_4176 = face; this.field_4177 = sprite; this.shade = shade;
    }
    public int[] method_3357() { return field_4175; } // getVertexData
    public int method_3359() { return field_4174; } // getColorIndex
    public class_2350 method_3358() { return field_4176; } // getFace
}
