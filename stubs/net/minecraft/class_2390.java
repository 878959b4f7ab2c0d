package net.minecraft;

/** Stand-in for Minecraft's DustParticleEffect. */
public class class_2390 implements class_2394 {
    private final org.joml.Vector3f color;
    private final float scale;
    public class_2390(org.joml.Vector3f color, float scale) { this.color = color; this.scale = Math.max(0.01F, Math.min(scale, 4.0F)); }
    public org.joml.Vector3f method_33283() { return color; } // getColor
    public float method_33284() { return scale; } // getScale
    @Override public class_2396<class_2390> method_10295() { return class_2398.field_11212; }
    @Override public String toString() { return "dust " + color.x + " " + color.y + " " + color.z + " " + scale; }
}
