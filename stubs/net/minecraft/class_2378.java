package net.minecraft;

/** Stand-in for Minecraft's Registry. */
public interface class_2378<T> extends java.lang.Iterable<T> {
    default class_2960 method_10221(java.lang.Object p0) { return null; } // getId
    default java.lang.Object method_10223(class_2960 p0) { return null; } // get
    public static java.lang.Object method_10230(class_2378 p0, class_2960 p1, java.lang.Object p2) { return null; } // register
    default java.util.Set method_10235() { return null; } // getIds
    default boolean method_10250(class_2960 p0) { return false; } // containsId
    default java.util.Optional method_17966(class_2960 p0) { return null; } // getOrEmpty
    default java.lang.Object method_29107(class_5321 p0) { return null; } // get
    default java.util.Optional method_40264(class_5321 p0) { return null; } // getEntry
    default class_6880.class_6883 method_40290(class_5321 p0) { return null; } // entryOf
    default class_7225.class_7226 method_46771() { return null; } // getReadOnlyWrapper
    public static class_6880.class_6883 method_47985(class_2378 p0, class_2960 p1, java.lang.Object p2) { return null; } // registerReference
}
