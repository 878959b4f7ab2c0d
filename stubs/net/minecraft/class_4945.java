package net.minecraft;

/** Stand-in for Minecraft's TextureKey: a texture slot name with the slot it falls back to. */
public final class class_4945 {
    public static final class_4945 field_23010 = new class_4945("all", null); // ALL
    public static final class_4945 field_23011 = new class_4945("texture", field_23010); // TEXTURE
    public static final class_4945 field_23012 = new class_4945("particle", field_23011); // PARTICLE
    public static final class_4945 field_23018 = new class_4945("side", field_23010); // SIDE
    public static final class_4945 field_23015 = new class_4945("top", field_23018); // TOP
    public static final class_4945 field_23014 = new class_4945("bottom", field_23018); // BOTTOM
    private final String name;
    private final class_4945 parent;
    private class_4945(String name, class_4945 parent) { this.name = name; this.parent = parent; }
    public String method_25912() { return name; } // getName
    public class_4945 method_25913() { return parent; } // getParent
    @Override public String toString() { return "#" + name; }
}
