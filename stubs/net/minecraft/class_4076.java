package net.minecraft;

/** Stand-in for Minecraft's ChunkSectionPos. */
public class class_4076 {
    public static int method_18675(int p0) { return 0; } // getSectionCoord
    public static long method_18685(int p0, int p1, int p2) { return 0; } // asLong
    public static int method_18686(long p0) { return 0; } // unpackX
    public static int method_18688(int p0) { return 0; } // getBlockCoord
    public static int method_18689(long p0) { return 0; } // unpackY
    public static int method_18690(long p0) { return 0; } // unpackZ
    public class_4076() {}
}
