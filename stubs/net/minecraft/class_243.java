package net.minecraft;

/** Stand-in for Minecraft's Vec3d. */
public class class_243 implements class_2374 {
    public static final class_243 field_1353 = new class_243(0, 0, 0); // ZERO
    public final double field_1352, field_1351, field_1350; // x, y, z
    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }
    public class_243(org.joml.Vector3f v) { this(v.x(), v.y(), v.z()); }
    public static class_243 method_24954(class_2382 v) { return new class_243(v.method_10263(), v.method_10264(), v.method_10260()); } // of
    public static class_243 method_24953(class_2382 v) { return method_24954(v).method_1031(0.5, 0.5, 0.5); } // ofCenter
    public static class_243 method_24955(class_2382 v) { return method_24954(v).method_1031(0.5, 0, 0.5); } // ofBottomCenter
    public static class_243 method_1030(float pitch, float yaw) { // fromPolar
        // Exact double trigonometry is used here. Minecraft's Vec3d uses float MathHelper table
        // sine and cosine, so results differ in the low digits.
        double f = Math.cos(-yaw * (Math.PI / 180) - Math.PI), g = Math.sin(-yaw * (Math.PI / 180) - Math.PI);
        double h = -Math.cos(-pitch * (Math.PI / 180)), i = Math.sin(-pitch * (Math.PI / 180));
        return new class_243(g * h, i, f * h);
    }
    @Override public double method_10216() { return field_1352; } // getX
    @Override public double method_10214() { return field_1351; } // getY
    @Override public double method_10215() { return field_1350; } // getZ
    public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); } // add
    public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); } // add
    public class_243 method_1020(class_243 v) { return method_1023(v.field_1352, v.field_1351, v.field_1350); } // subtract
    public class_243 method_1023(double x, double y, double z) { return method_1031(-x, -y, -z); } // subtract
    public class_243 method_1021(double f) { return method_18805(f, f, f); } // multiply
    public class_243 method_18806(class_243 v) { return method_18805(v.field_1352, v.field_1351, v.field_1350); } // multiply
    public class_243 method_18805(double x, double y, double z) { return new class_243(field_1352 * x, field_1351 * y, field_1350 * z); } // multiply
    public class_243 method_22882() { return method_1021(-1); } // negate
    public double method_1026(class_243 v) { return field_1352 * v.field_1352 + field_1351 * v.field_1351 + field_1350 * v.field_1350; } // dotProduct
    public class_243 method_1036(class_243 v) { // crossProduct
        return new class_243(field_1351 * v.field_1350 - field_1350 * v.field_1351, field_1350 * v.field_1352 - field_1352 * v.field_1350, field_1352 * v.field_1351 - field_1351 * v.field_1352);
    }
    public double method_1027() { return method_1026(this); } // lengthSquared
    public double method_1033() { return Math.sqrt(method_1027()); } // length
    public double method_37267() { return Math.sqrt(field_1352 * field_1352 + field_1350 * field_1350); } // horizontalLength
    public double method_37268() { return field_1352 * field_1352 + field_1350 * field_1350; } // horizontalLengthSquared
    /**
     * The cutoff here is 1.0E-4. Minecraft's Vec3d returns ZERO only below 1.0E-5, so very short
     * vectors normalise there but not here.
     */
    public class_243 method_1029() { double l = method_1033(); return l < 1.0E-4 ? field_1353 : new class_243(field_1352 / l, field_1351 / l, field_1350 / l); } // normalize
    public double method_1025(class_243 v) { return method_1028(v.field_1352, v.field_1351, v.field_1350); } // squaredDistanceTo
    public double method_1028(double x, double y, double z) { double dx = x - field_1352, dy = y - field_1351, dz = z - field_1350; return dx * dx + dy * dy + dz * dz; } // squaredDistanceTo
    public double method_1022(class_243 v) { return Math.sqrt(method_1025(v)); } // distanceTo
    public boolean method_24802(class_2374 p, double d) { return method_1028(p.method_10216(), p.method_10214(), p.method_10215()) < d * d; } // isInRange
    public class_243 method_35590(class_243 to, double t) { return new class_243(field_1352 + (to.field_1352 - field_1352) * t, field_1351 + (to.field_1351 - field_1351) * t, field_1350 + (to.field_1350 - field_1350) * t); } // lerp
    public double method_18043(class_2350.class_2351 axis) { return axis.method_10172(field_1352, field_1351, field_1350); } // getComponentAlongAxis
    public class_243 method_38499(class_2350.class_2351 axis, double v) { // withAxis
        return new class_243(axis == class_2350.class_2351.field_11048 ? v : field_1352, axis == class_2350.class_2351.field_11052 ? v : field_1351, axis == class_2350.class_2351.field_11051 ? v : field_1350);
    }
    /**
     * Exact Math.cos and Math.sin are used here. Minecraft rotates with float MathHelper table
     * values, which give slightly different coordinates.
     */
    public class_243 method_1024(float a) { double c = Math.cos(a), s = Math.sin(a); return new class_243(field_1352 * c + field_1350 * s, field_1351, field_1350 * c - field_1352 * s); } // rotateY
    public org.joml.Vector3f method_46409() { return new org.joml.Vector3f((float) field_1352, (float) field_1351, (float) field_1350); } // toVector3f
    @Override public boolean equals(Object o) {
        return this == o || (o instanceof class_243 v && Double.compare(v.field_1352, field_1352) == 0 && Double.compare(v.field_1351, field_1351) == 0 && Double.compare(v.field_1350, field_1350) == 0);
    }
    /**
     * Objects.hash gives other numbers than Minecraft's Vec3d, whose hash starts from x's bits
     * rather than from 1. Hash-ordered collections can therefore iterate in another order.
     */
    @Override public int hashCode() { return java.util.Objects.hash(field_1352, field_1351, field_1350); }
    @Override public String toString() { return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")"; }
}
