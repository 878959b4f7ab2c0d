package net.minecraft;

/** Stand-in for Minecraft's ChunkPos. */
public class class_1923 {
    public final int field_9181, field_9180; // x, z
    public class_1923(int x, int z) { field_9181 = x; field_9180 = z; }
    public class_1923(class_2338 pos) { this(pos.method_10263() >> 4, pos.method_10260() >> 4); }
    public class_1923(long l) { this((int) l, (int) (l >>> 32)); }
    public static long method_8331(int x, int z) { return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32; } // toLong
    public static long method_37232(class_2338 pos) { return method_8331(pos.method_10263() >> 4, pos.method_10260() >> 4); } // toLong
    public long method_8324() { return method_8331(field_9181, field_9180); } // toLong
    public int method_8326() { return field_9181 << 4; } // getStartX
    public int method_8328() { return field_9180 << 4; } // getStartZ
    public int method_8327() { return (field_9181 << 4) + 15; } // getEndX
    public int method_8329() { return (field_9180 << 4) + 15; } // getEndZ
    public class_2338 method_8323() { return new class_2338(method_8326(), 0, method_8328()); } // getStartPos
    @Override public boolean equals(Object o) { return this == o || (o instanceof class_1923 c && c.field_9181 == field_9181 && c.field_9180 == field_9180); }
    /**
     * Hashes the packed long; Minecraft mixes x and z with its own formula, so hash values differ
     * even though equality matches.
     */
    @Override public int hashCode() { return Long.hashCode(method_8324()); }
    @Override public String toString() { return "[" + field_9181 + ", " + field_9180 + "]"; }
}
