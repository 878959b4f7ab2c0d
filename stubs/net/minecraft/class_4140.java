package net.minecraft;

/** Stand-in for Minecraft's MemoryModuleType. */
public class class_4140<U> {
    public static class_4140 field_18452;
    public class_4140() {}
}
