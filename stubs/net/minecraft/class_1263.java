package net.minecraft;

/** Stand-in for Minecraft's Inventory. */
public interface class_1263 {
    default int method_18861(class_1792 p0) { return 0; } // count
    public static boolean method_49105(class_2586 p0, class_1657 p1) { return false; } // canPlayerUse
    default void method_5431() {  } // markDirty
    default void method_5432(class_1657 p0) {  } // onClose
    default class_1799 method_5434(int p0, int p1) { return null; } // removeStack
    default void method_5435(class_1657 p0) {  } // onOpen
    default boolean method_5437(int p0, class_1799 p1) { return false; } // isValid
    default class_1799 method_5438(int p0) { return null; } // getStack
    default int method_5439() { return 0; } // size
    default class_1799 method_5441(int p0) { return null; } // removeStack
    default boolean method_5442() { return false; } // isEmpty
    default boolean method_5443(class_1657 p0) { return false; } // canPlayerUse
    default int method_5444() { return 0; } // getMaxCountPerStack
    default void method_5447(int p0, class_1799 p1) {  } // setStack
    default int method_58350(class_1799 p0) { return 0; } // getMaxCount
}
