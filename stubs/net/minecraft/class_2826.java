package net.minecraft;

/** Stand-in for Minecraft's ChunkSection. */
public class class_2826 {
    public boolean method_19523(java.util.function.Predicate p0) { return false; } // hasAny
    public boolean method_38292() { return false; } // isEmpty
    public class_2826() {}
}
