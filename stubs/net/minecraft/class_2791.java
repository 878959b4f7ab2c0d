package net.minecraft;

/** Stand-in for Minecraft's Chunk. */
public abstract class class_2791 implements class_1922 {
    public class_1923 method_12004() { return null; } // getPos
    public int method_12005(class_2902.class_2903 p0, int p1, int p2) { return 0; } // sampleHeightmap
    public java.util.Set method_12021() { return null; } // getBlockEntityPositions
    public class_2826 method_38259(int p0) { return null; } // getSection
    public class_2791() {}
}
