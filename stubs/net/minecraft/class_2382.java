package net.minecraft;

/** Stand-in for Minecraft's Vec3i. */
public class class_2382 implements Comparable<class_2382> {
    public static final class_2382 field_11176 = new class_2382(0, 0, 0); // ZERO
    private int x, y, z;
    public class_2382(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int method_10263() { return x; } // getX
    public int method_10264() { return y; } // getY
    public int method_10260() { return z; } // getZ
    protected class_2382 method_20787(int x) { this.x = x; return this; } // setX
    protected class_2382 method_10099(int y) { this.y = y; return this; } // setY
    protected class_2382 method_20788(int z) { this.z = z; return this; } // setZ
    /**
     * Always builds a new vector. Minecraft's Vec3i.add returns the same instance when all three
     * offsets are zero, so identity checks can differ from the game.
     */
    public class_2382 method_34592(int dx, int dy, int dz) { return new class_2382(x + dx, y + dy, z + dz); } // add
    public class_2382 method_35853(class_2382 o) { return method_34592(o.x, o.y, o.z); } // add
    public class_2382 method_23228(int f) { return new class_2382(x * f, y * f, z * f); } // multiply
    public double method_10262(class_2382 o) { return method_40081(o.x, o.y, o.z); } // getSquaredDistance
    public double method_40081(double px, double py, double pz) { double dx = x - px, dy = y - py, dz = z - pz; return dx * dx + dy * dy + dz * dz; } // getSquaredDistance
    public int method_19455(class_2382 o) { return Math.abs(o.x - x) + Math.abs(o.y - y) + Math.abs(o.z - z); } // getManhattanDistance
    public boolean method_19771(class_2382 o, double d) { return method_10262(o) < d * d; } // isWithinDistance
    public int method_30558(class_2350.class_2351 axis) { return axis.method_10173(x, y, z); } // getComponentAlongAxis
    @Override public boolean equals(Object o) {
        return this == o || (o instanceof class_2382 v && v.x == x && v.y == y && v.z == z);
    }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    @Override public int compareTo(class_2382 o) { return y != o.y ? Integer.compare(y, o.y) : z != o.z ? Integer.compare(z, o.z) : Integer.compare(x, o.x); }
    public String method_23854() { return x + ", " + y + ", " + z; } // toShortString
    @Override public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
