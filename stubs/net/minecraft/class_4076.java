package net.minecraft;

/** Stand-in for Minecraft's ChunkSectionPos. */
public class class_4076 extends class_2382 {
    private class_4076(int x, int y, int z) { super(x, y, z); }
    public static class_4076 method_18682(class_2338 pos) { return new class_4076(method_18675(pos.method_10263()), method_18675(pos.method_10264()), method_18675(pos.method_10260())); } // from
    public static int method_18675(int coord) { return coord >> 4; } // getSectionCoord
    public static int method_18688(int section) { return section << 4; } // getBlockCoord
    public static long method_18685(int x, int y, int z) { return (long) (x & 0x3FFFFF) << 42 | (long) (y & 0xFFFFF) | (long) (z & 0x3FFFFF) << 20; } // asLong
    public static int method_18686(long l) { return (int) (l << 0 >> 42); } // unpackX
    public static int method_18689(long l) { return (int) (l << 44 >> 44); } // unpackY
    public static int method_18690(long l) { return (int) (l << 22 >> 42); } // unpackZ
    public long method_18694() { return method_18685(method_10263(), method_10264(), method_10260()); } // asLong
}
